/*
 * Hosts the splash animation and reports each stage to SplashScreenPresenter. Once injected, the
 * fragment attaches to the presenter, which calls startFirstScene to slide the logo down. The end
 * of that slide tells the presenter, which calls startSecondScene, a timed pause whose end tells
 * the presenter again. The fragment builds its own SplashScreenComponent from the AuthComponent of
 * its host. onDestroy cancels the pending pause and the slide listener, so no callback reaches the
 * presenter afterwards.
 */
package de.bridavio.promanagement.presentation.authorization.splash;

import android.animation.Animator;
import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.base.annotations.LayoutResourceId;
import de.bridavio.promanagement.base.fragments.BaseFragment;
import de.bridavio.promanagement.custom.listeners.AnimatorListenerImpl;
import de.bridavio.promanagement.di.api.HasComponent;
import de.bridavio.promanagement.di.scopes.PerFragment;
import de.bridavio.promanagement.presentation.authorization.AuthComponent;

@LayoutResourceId(R.layout.fragment_splash)
@PerFragment
public class SplashFragment extends BaseFragment<SplashScreenComponent, SplashScreenPresenter> implements SplashScreenView {

    /**
     * Slide length of the first scene, and below it the idle time of the second scene, both in
     * milliseconds.
     */
    private static final long FIRST_SCENE_DURATION = 800;
    private static final long SECOND_SCENE_DURATION = 3000;

    private Point mScreenSize;
    private Handler handler;

    private View ivLogo;


    public static SplashFragment newInstance() {
        Bundle args = new Bundle();
        SplashFragment fragment = new SplashFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The display size is read here because startFirstScene needs its height; this assumes
        // mLastContext is an Activity.
        mScreenSize = new Point();
        ((Activity) mLastContext).getWindowManager().getDefaultDisplay().getSize(mScreenSize);
    }

    @Override
    protected void onInjectionFinished() {
        mPresenter.attach(this);
    }

    @Override
    protected void onRootViewCreated(Bundle savedInstanceState) {
        ivLogo = findViewById(R.id.ivLogo);
    }

    @Override
    public SplashScreenComponent provideComponent() {
        // The host context must implement HasComponent<AuthComponent>, or this cast throws
        // ClassCastException.
        return DaggerSplashScreenComponent.builder().authComponent(
                ((HasComponent<AuthComponent>) mLastContext).getComponent()
        ).build();
    }

    @Override
    public void startFirstScene() {
        // The target offset is half the display height minus a dimension offset, in pixels. With a
        // 1920-pixel-tall display and a 200-pixel offset, the logo ends 760 pixels below its
        // start.
        ivLogo.animate()
                .translationY(mScreenSize.y / 2 - getResources().getDimensionPixelSize(R.dimen.splash_translate_y_offset))
                .setDuration(FIRST_SCENE_DURATION)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new AnimatorListenerImpl() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // Reported only when the slide ends, so the second scene always follows
                        // the first. onDestroy removes this listener.
                        mPresenter.onFirstSceneFinished();
                    }
                })
                .start();
    }

    @Override
    public void startSecondScene() {
        handler = new Handler();
        handler.postDelayed(() -> mPresenter.onSecondSceneFinished(), SECOND_SCENE_DURATION);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (ivLogo != null) {
            // A slide still running must not start the second scene for a destroyed fragment.
            ivLogo.animate().setListener(null);
        }
        super.onDestroy();
    }


}
