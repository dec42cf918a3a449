/*
 * Connects the @BindView fields of ExpiredFragment to views in the inflated layout. The
 * constructor looks up each view by id and casts it to the field's type. unbind clears them again.
 */
package com.example.kirin.page.vouchersPage;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class ExpiredFragment_ViewBinding implements Unbinder {
  private ExpiredFragment target;

  public ExpiredFragment_ViewBinding(ExpiredFragment target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing or the view has a
    // different type. The description string names the field in that error.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.rbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'rbLeft'", RadioButton.class);
    target.rbIn = Utils.findRequiredViewAsType(source, R.id.rb_in, "field 'rbIn'", RadioButton.class);
    target.rbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'rbRight'", RadioButton.class);
    target.rgSelectTime = Utils.findRequiredViewAsType(source, R.id.rg_select_time, "field 'rgSelectTime'", RadioGroup.class);
    target.tvExpiredContent = Utils.findRequiredViewAsType(source, R.id.tv_expired_content, "field 'tvExpiredContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ExpiredFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so this binding no longer holds a reference to the
    // fragment.
    this.target = null;

    target.vp = null;
    target.rbLeft = null;
    target.rbIn = null;
    target.rbRight = null;
    target.rgSelectTime = null;
    target.tvExpiredContent = null;
  }
}
