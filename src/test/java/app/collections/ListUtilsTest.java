/*
 * Checks from Java that the ListUtilsKt helpers agree across lists, sets and bare Iterables. It
 * also checks that they return read-only lists for zero or one element, that toMutableList copies
 * rather than shares, and that they fail on empty or null input with exact messages.
 */
package app.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.TreeSet;

import org.junit.Test;

public class ListUtilsTest {
  private static final List<String> ABC = Arrays.asList("a", "b", "c");

  @Test
  public void helpersOnListsSetsAndIterables() {
    assertEquals("a", ListUtilsKt.first(ABC));
    assertEquals("a", ListUtilsKt.firstOrNull(ABC));
    assertEquals("c", ListUtilsKt.last(ABC));
    // A lambda Iterable is not a Collection, so the helpers can only walk its iterator; each call
    // yields a fresh iterator.
    Iterable<String> plain = () -> ABC.iterator();
    // LinkedHashSet keeps insertion order, so all three sources give a, b, c in that order.
    for (Iterable<String> source : Arrays.<Iterable<String>>asList(ABC, new LinkedHashSet<>(ABC), plain)) {
      assertEquals(ABC, ListUtilsKt.toList(source));
      assertEquals(ABC, ListUtilsKt.toMutableList(source));
      // Set equality ignores order, so this checks only that the destination got all three
      // elements.
      assertEquals(new TreeSet<>(ABC), ListUtilsKt.toCollection(source, new TreeSet<String>()));
    }
  }

  @Test
  public void smallInputsGiveReadOnlyLists() {
    Iterable<String> one = () -> Collections.singletonList("a").iterator();
    for (Iterable<String> source : Arrays.<Iterable<String>>asList(Collections.singleton("a"), one)) {
      assertReadOnly(ListUtilsKt.toList(source), Collections.singletonList("a"));
    }
    assertReadOnly(ListUtilsKt.toList(new ArrayList<String>()), Collections.<String>emptyList());
    assertReadOnly(ListUtilsKt.toList(() -> Collections.<String>emptyIterator()), Collections.<String>emptyList());
  }

  @Test
  public void emptyListHasNoFirstOrLast() {
    List<String> empty = Collections.emptyList();
    assertNull(ListUtilsKt.firstOrNull(empty));
    for (Runnable call : Arrays.<Runnable>asList(() -> ListUtilsKt.first(empty), () -> ListUtilsKt.last(empty))) {
      try {
        call.run();
        // fail throws AssertionError, which the catch below does not take, so a call that returns
        // makes the test fail.
        fail();
      } catch (NoSuchElementException expected) {
        assertEquals("List is empty.", expected.getMessage());
      }
    }
  }

  @Test
  public void toMutableListCopies() {
    List<String> receiver = new ArrayList<>(ABC);
    List<String> copy = ListUtilsKt.toMutableList(receiver);
    assertNotSame(receiver, copy);
    copy.add("d");
    assertEquals(ABC, receiver);
  }

  @Test
  public void nullIsRefusedByName() {
    try {
      ListUtilsKt.toCollection(ABC, null);
      fail();
    } catch (NullPointerException expected) {
      // The message must be the parameter name alone.
      assertEquals("destination", expected.getMessage());
    }
    try {
      ListUtilsKt.first(null);
      fail();
    } catch (NullPointerException expected) {
      assertEquals("$receiver", expected.getMessage());
    }
  }

  /**
   * Needs equal contents and an add that throws UnsupportedOperationException; any other exception
   * escapes and fails the test.
   */
  private static void assertReadOnly(List<String> list, List<String> expected) {
    assertEquals(expected, list);
    try {
      list.add("x");
      fail();
    } catch (UnsupportedOperationException expected2) {
      // read-only
    }
  }
}
