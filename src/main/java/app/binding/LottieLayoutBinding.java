/*
 * Wraps lottie_layout, whose root is itself the LottieAnimationView, so no child lookups are
 * needed. bind only checks for null and casts, while inflate inflates the layout unattached, adds
 * it to parent on request and binds the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.application.wplus.R;

public final class LottieLayoutBinding implements ViewBinding {
  @NonNull
  public final LottieAnimationView animationView;

  public LottieLayoutBinding(@NonNull LottieAnimationView animationView) {
    this.animationView = animationView;
  }

  @NonNull
  @Override
  public LottieAnimationView getRoot() {
    return animationView;
  }

  @NonNull
  public static LottieLayoutBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException naming the parameter. A
    // non-null root of another class fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LottieLayoutBinding((LottieAnimationView) rootView);
  }

  @NonNull
  public static LottieLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lottie_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
