/*
 * Decides whether a Div tree is valid: every node type except grids is accepted, and `validate`
 * simply dispatches the given node through the visitor. Grids are checked by placing items one
 * after another into an array of per-column slots, where each slot holds the rows that column
 * stays occupied. A grid is rejected if an item runs past the last column or overlaps an occupied
 * slot. It is also rejected if every item is match-parent in a dimension where the grid wraps
 * content, or if the columns end at uneven heights. Expression values are narrowed to int by
 * clamping.
 */
package com.yandex.div.core.view2;

import com.yandex.div.internal.Assert;
import com.yandex.div.internal.core.DivVisitor;
import com.yandex.div.json.expressions.ExpressionResolver;
import com.yandex.div2.Div;
import com.yandex.div2.DivBase;
import com.yandex.div2.DivSize;

import logging.Logger;

import arrays.ArrayUtils;

public class DivValidator extends DivVisitor<Boolean> {
  @Override
  public Boolean defaultVisit(Div data, ExpressionResolver resolver) {
    return Boolean.TRUE;
  }

  @Override
  public Boolean visit(Div.Grid data, ExpressionResolver resolver) {
    int columnCount = toIntSafe(data.getValue().columnCount.evaluate(resolver));
    // One slot per column, each holding how many more rows that column stays occupied; all start
    // at 0, meaning free.
    final int[] slots = new int[columnCount];
    int matchParentWidthCount = 0;
    int matchParentHeightCount = 0;
    for (Div item : data.getValue().items) {
      //find position
      Integer maxFree = ArrayUtils.minOrNull(slots);
      // When `minOrNull` gives null, 0 is used, so nothing is subtracted from the slots below.
      int accurateMaxValue = maxFree != null ? maxFree : 0;
      int positionFrom = ArrayUtils.findSlot(slots, accurateMaxValue);
      //fill array
      for (int i = 0; i < slots.length; i++) {
        // Advances rows by subtracting the chosen value from every column, clamped at 0; e.g.
        // slots {2,1,3} with value 1 become {1,0,2}.
        slots[i] = Math.max(0, slots[i] - accurateMaxValue);
      }

      //set item bounds
      DivBase value = item.value();
      int columnSpan = value.getColumnSpan() != null
          ? toIntSafe(value.getColumnSpan().evaluate(resolver)) : 1;
      int rowSpan = value.getRowSpan() != null
          ? toIntSafe(value.getRowSpan().evaluate(resolver)) : 1;

      //Validate bounds and fill slots with item set
      final int positionTo = positionFrom + columnSpan;
      // Spans past the last column fail; e.g. 3 columns, positionFrom 2, columnSpan 2 gives
      // positionTo 4 > 3.
      if (positionTo > slots.length) return Boolean.FALSE;
      for (int i = positionFrom; i < positionTo; i++) {
        // A column still holding rows from an earlier item means the new item would overlap it.
        if (slots[i] > 0) {
          return Boolean.FALSE;
        } else {
          // Marks each covered column as busy for the item's row span.
          slots[i] = rowSpan;
        }
      }
      if (value.getWidth() instanceof DivSize.MatchParent) {
        matchParentWidthCount++;
      }
      if (value.getHeight() instanceof DivSize.MatchParent) {
        matchParentHeightCount++;
      }
    }
    //If grid wrapContent by columns and all childs is matchParent it's invalid grid
    if (data.getValue().getWidth() instanceof DivSize.WrapContent &&
        matchParentWidthCount == data.getValue().items.size()) {
      return Boolean.FALSE;
    }
    //If grid wrapContent by rows and all childs is matchParent it's invalid grid
    if (data.getValue().getHeight() instanceof DivSize.WrapContent &&
        matchParentHeightCount == data.getValue().items.size()) {
      return Boolean.FALSE;
    }
    //Validate grid footer
    for (int i = 0; i < slots.length; i++) {
      // Every column must end with the same leftover row count as the first, so the last row is
      // evenly filled.
      if (slots[i] != ArrayUtils.firstValue(slots)) {
        return Boolean.FALSE;
      }
    }
    return Boolean.TRUE;
  }

  public boolean validate(Div div, ExpressionResolver resolver) {
    return visit(div, resolver);
  }

  // Values outside the int range are clamped to Integer.MAX_VALUE / Integer.MIN_VALUE
  private static int toIntSafe(long value) {
    // A long fits in an int exactly when its bits from 31 up are all 0 or all 1, so the shifted
    // value is 0 or -1; e.g. 2^31 shifts to 1 and clamps to Integer.MAX_VALUE, while -2^31 shifts
    // to -1 and is kept.
    long high = value >> 31;
    if (high != 0L && high != -1L) {
      // The failed conversion is only logged when assertions are enabled; the clamped value is
      // returned either way.
      if (Assert.isEnabled()) {
        Logger.format("Unable convert '", value, "' to Int");
      }
      return value > 0L ? Integer.MAX_VALUE : Integer.MIN_VALUE;
    }
    return (int) value;
  }
}
