/*
 * Helpers that read a list's first or last element, copy an iterable into a collection, and build
 * read-only or mutable lists. toList picks the shape of its result by how many elements the
 * receiver has.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static list helpers. Every method rejects a null receiver through Intrinsics before it
 * reads anything.
 */
class ListUtilsKt extends CollectionUtils {
  /**
   * The isEmpty check comes first, so an empty list throws NoSuchElementException with a clear
   * message instead of failing inside get(0).
   */
  public static final <T> T first(@NotNull List<? extends T> receiver) {
    Intrinsics.checkNotNull(receiver, "$receiver");
    if (!receiver.isEmpty()) {
      return receiver.get(0);
    } else {
      throw new NoSuchElementException("List is empty.");
    }
  }

  @Nullable
  public static final <T> T firstOrNull(@NotNull List<? extends T> receiver) {
    Intrinsics.checkNotNull(receiver, "$receiver");
    // An empty list gives null, so a null result can also mean the first element itself is null.
    return receiver.isEmpty() ? null : receiver.get(0);
  }

  public static final <T> T last(@NotNull List<? extends T> receiver) {
    Intrinsics.checkNotNull(receiver, "$receiver");
    if (!receiver.isEmpty()) {
      // getLastIndex is size minus one, so a three-element list reads index 2.
      return receiver.get(CollectionsKt.getLastIndex(receiver));
    } else {
      throw new NoSuchElementException("List is empty.");
    }
  }

  @NotNull
  public static final <T, C extends Collection<? super T>> C toCollection(@NotNull Iterable<? extends T> receiver,
      @NotNull C destination) {
    Intrinsics.checkNotNull(receiver, "$receiver");
    Intrinsics.checkNotNull(destination, "destination");
    // Elements are added in iteration order and the same destination object is returned.
    // Duplicates are kept or dropped by the destination's own add rules.
    Iterator<? extends T> iterator = receiver.iterator();

    while(iterator.hasNext()) {
      destination.add(iterator.next());
    }
    return  destination;
  }

  @NotNull
  public static final <T> List<T> toList(@NotNull Iterable<? extends T> receiver) {
    Intrinsics.checkNotNull(receiver, "$receiver");
    List result;
    // A Collection is branched on size: 0 gives emptyList, 1 gives a single-element listOf, and
    // more gives a mutable copy. Any other iterable is first copied into a mutable list, then
    // passed to optimizeReadOnlyList.
    if (receiver instanceof Collection) {
      switch(((Collection)receiver).size()) {
      case 0:
        result = CollectionsKt.emptyList();
        break;
      case 1:
        result =  CollectionsKt.listOf(receiver instanceof List? ((List)receiver).get(0) : receiver.iterator().next());
        break;
      default:
        result = CollectionsKt.toMutableList( (Collection)receiver);
      }
    } else {
        result = CollectionsKt.optimizeReadOnlyList(CollectionsKt.toMutableList( receiver));
    }
    return result;
  }

  @NotNull
  public static final <T> List<T> toMutableList(@NotNull Iterable<? extends T> receiver) {
    Intrinsics.checkNotNull(receiver, "$receiver");
    return  receiver instanceof Collection? CollectionsKt.toMutableList((Collection)receiver) : CollectionsKt.toCollection( receiver, new ArrayList<T>());
  }

  @NotNull
  public static final <T> List<T> toMutableList(@NotNull Collection<? extends T> receiver) {
    Intrinsics.checkNotNull(receiver, "$receiver");
    return new ArrayList<T>(receiver);
  }
}
