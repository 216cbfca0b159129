package app.collections;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the read-only lists that the helpers of ListUtilsKt return, and makes those helpers
 * public.
 */
public class ListFactory extends ListUtilsKt {

  @NotNull
  public static <T> List<T> emptyList() {
    return Collections.emptyList();
  }

  @NotNull
  public static <T> List<T> listOf(T element) {
    return Collections.singletonList(element);
  }

  /** 0 elements give emptyList, 1 gives listOf that element, more give the list itself. */
  @NotNull
  public static <T> List<T> optimizeReadOnlyList(@NotNull List<T> list) {
    switch (list.size()) {
      case 0:
        return emptyList();
      case 1:
        return listOf(list.get(0));
      default:
        return list;
    }
  }

  public static int getLastIndex(@NotNull List<?> list) {
    return list.size() - 1;
  }
}
