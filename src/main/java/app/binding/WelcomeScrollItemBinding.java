/*
 * Wraps welcome_scroll_list_item, whose root is a single LottieAnimationView. bind casts that root
 * once for each of its two fields, so animationView, secondAnimationView and getRoot all refer to
 * the same view. inflate inflates unattached, optionally attaches and binds.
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

public final class WelcomeScrollItemBinding implements ViewBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView secondAnimationView;

  public WelcomeScrollItemBinding(@NonNull LottieAnimationView animationView, @NonNull
      LottieAnimationView secondAnimationView) {
    this.animationView = animationView;
    this.secondAnimationView = secondAnimationView;
  }

  @NonNull
  @Override
  public LottieAnimationView getRoot() {
    return animationView;
  }

  @NonNull
  public static WelcomeScrollItemBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming the parameter. A non-null root
    // that is not a LottieAnimationView fails at the first cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LottieAnimationView secondAnimationView = (LottieAnimationView) rootView;

    LottieAnimationView animationView = (LottieAnimationView) rootView;

    return new WelcomeScrollItemBinding(animationView, secondAnimationView);
  }

  @NonNull
  public static WelcomeScrollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.welcome_scroll_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
