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
    assertEquals("a", ListFactory.first(ABC));
    assertEquals("a", ListFactory.firstOrNull(ABC));
    assertEquals("c", ListFactory.last(ABC));
    Iterable<String> plain = () -> ABC.iterator();
    for (Iterable<String> source : Arrays.<Iterable<String>>asList(ABC, new LinkedHashSet<>(ABC), plain)) {
      assertEquals(ABC, ListFactory.toList(source));
      assertEquals(ABC, ListFactory.toMutableList(source));
      assertEquals(new TreeSet<>(ABC), ListFactory.toCollection(source, new TreeSet<String>()));
    }
  }

  @Test
  public void smallInputsGiveReadOnlyLists() {
    Iterable<String> one = () -> Collections.singletonList("a").iterator();
    for (Iterable<String> source : Arrays.<Iterable<String>>asList(Collections.singleton("a"), one)) {
      assertReadOnly(ListFactory.toList(source), Collections.singletonList("a"));
    }
    assertReadOnly(ListFactory.toList(new ArrayList<String>()), Collections.<String>emptyList());
    assertReadOnly(ListFactory.toList(() -> Collections.<String>emptyIterator()), Collections.<String>emptyList());
  }

  @Test
  public void emptyListHasNoFirstOrLast() {
    List<String> empty = Collections.emptyList();
    assertNull(ListFactory.firstOrNull(empty));
    for (Runnable call : Arrays.<Runnable>asList(() -> ListFactory.first(empty), () -> ListFactory.last(empty))) {
      try {
        call.run();
        fail();
      } catch (NoSuchElementException expected) {
        assertEquals("List is empty.", expected.getMessage());
      }
    }
  }

  @Test
  public void toMutableListCopies() {
    List<String> receiver = new ArrayList<>(ABC);
    List<String> copy = ListFactory.toMutableList(receiver);
    assertNotSame(receiver, copy);
    copy.add("d");
    assertEquals(ABC, receiver);
  }

  @Test
  public void nullIsRefusedByName() {
    try {
      ListFactory.toCollection(ABC, null);
      fail();
    } catch (NullPointerException expected) {
      assertEquals("Parameter specified as non-null is null: destination", expected.getMessage());
    }
    try {
      ListFactory.first(null);
      fail();
    } catch (NullPointerException expected) {
      assertEquals("Parameter specified as non-null is null: $receiver", expected.getMessage());
    }
  }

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
