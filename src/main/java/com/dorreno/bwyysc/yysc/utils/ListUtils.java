package com.dorreno.bwyysc.yysc.utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

/**
 * List helpers.
 */
public class ListUtils {

    /**
     * A new list holding, in the original order, the first item of each property value; e.g. by
     * user id, so a user who came back on two pages is listed once.
     */
    public static <T> List<T> removeDuplicatesByProperty(List<T> list, Function<? super T, ?> property) {
        Set<Object> seen = new HashSet<>();
        List<T> result = new ArrayList<>();
        for (T item : list) {
            if (seen.add(property.apply(item))) {
                result.add(item);
            }
        }
        return result;
    }
}
