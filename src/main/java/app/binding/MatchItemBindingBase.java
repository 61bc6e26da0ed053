/*
 * Abstract ViewDataBinding base for the match item layout. Its constructor takes the ten child
 * views in alphabetical order of their parameter names, and forwards only the binding component,
 * root and local field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MatchItemBindingBase extends ViewDataBinding {
  public MatchItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView matchDate, @NonNull ImageButton matchIco1, @NonNull ImageButton matchIco2,
      @NonNull TextView matchName1Text, @NonNull TextView matchName2Text, @NonNull
      TextView matchOfflineTimePerson1, @NonNull TextView matchOfflineTimePerson2, @NonNull
      TextView matchOnlineTimePerson1, @NonNull TextView matchOnlineTimePerson2, @NonNull
      TextView matchTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
