/*
 * Binds a botttomviewha activity's views to its fields and wires one click handler, and unbind
 * undoes both. The constructor looks up the two fields by id and gives the arrow view a debounced
 * listener that calls target.toggleBottomSheet. unbind clears those fields and that listener, so
 * it must come after construction and may run only once.
 */
package com.zenvinex.livetrafficroute.voicenavigation.arrox.actiperform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvinex.livetrafficroute.voicenavigation.arrox.R;

public class botttomviewha_ViewBinding implements Unbinder {
  /**
   * Held until unbind so its fields can be cleared; becoming null marks the binding as already
   * released.
   */
  private botttomviewha target;

  /**
   * Kept only so unbind can detach the click listener set in the constructor.
   */
  private View arrowView;

  @UiThread
  public botttomviewha_ViewBinding(botttomviewha target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public botttomviewha_ViewBinding(botttomviewha target, View source) {
    this.target = target;

    View view;
    target.btnBottomSheet = Utils.findRequiredViewAsType(source, R.id.btn_bottom_sheet, "field 'btnBottomSheet'", Button.class);
    target.layoutBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'layoutBottomSheet'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.arrow, "method 'toggleBottomSheet'");
    arrowView = view;
    // The debouncing listener drops repeat taps that arrive before the previous one has been
    // handled, so one quick double tap toggles the sheet once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleBottomSheet();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    botttomviewha target = this.target;
    // A second unbind throws here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBottomSheet = null;
    target.layoutBottomSheet = null;

    arrowView.setOnClickListener(null);
    arrowView = null;
  }
}
