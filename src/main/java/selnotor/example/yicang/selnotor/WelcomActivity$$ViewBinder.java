/*
 * Binds the welcome screen's picture and skip views into a WelcomActivity by id, and routes
 * debounced clicks on the skip view to skip(); unbind clears both fields.
 */
package selnotor.example.yicang.selnotor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class WelcomActivity$$ViewBinder<T extends WelcomActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.welcome_pic, "field 'welcomePic'");
    target.welcomePic = finder.castView(view, R.id.welcome_pic, "field 'welcomePic'");
    view = finder.findRequiredView(source, R.id.welcome_skip, "field 'welcomeSkip' and method 'skip'");
    target.welcomeSkip = finder.castView(view, R.id.welcome_skip, "field 'welcomeSkip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skip();
      }
    });
  }

  /**
   * Only the field references are cleared; the click listener stays on the skip view.
   */
  @Override
  public void unbind(T target) {
    target.welcomePic = null;
    target.welcomeSkip = null;
  }
}
