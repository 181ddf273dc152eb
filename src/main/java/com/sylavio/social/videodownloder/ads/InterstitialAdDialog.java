/*
 * Shows a full-screen dialog with a promotional banner picked at random from AppData.apps, and
 * opens the configured ad link in a Chrome custom tab when the banner is tapped. The constructor
 * picks the banner index and builds the show and hide animation sets. onCreate then makes the
 * window fullscreen, builds the views and puts the banner into the interstitial frame. onStart
 * plays the show animation only if setAnimate(true) was called before showing. dismiss either
 * plays the hide animation and dismisses when it ends, or dismisses at once. The close button only
 * notifies the DismissListener, so the caller decides whether to close.
 */
package com.sylavio.social.videodownloder.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.sylavio.social.videodownloder.AppData;
import com.sylavio.social.videodownloder.Fun_SplashActivity;
import com.sylavio.social.videodownloder.R;
import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;

import java.util.Random;

public class InterstitialAdDialog extends Dialog {

    /**
     * The window's android.R.id.content view, which both animation sets run on; it stays null
     * until initViews runs.
     */
    private View contentView;
    ImageView closeButton;

    private boolean animate;
    private AnimationSet showAnimation;
    private AnimationSet hideAnimation;

    private DismissListener dismissListener;
    public Context context;
    NativeAdLayout adContainer;

    /**
     * AppData.apps must be non-empty, because nextInt(0) throws IllegalArgumentException.
     */
    private Random random;
    /**
     * Static, so every new dialog overwrites it; showFullScreenAd reads it to pick the banner from
     * AppData.apps.
     */
    public static int adIndex;


    public InterstitialAdDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;

        random = new Random();
        adIndex = random.nextInt(AppData.apps.size());

        initAnimations();
    }

    /**
     * Must run before setupListeners, because closeButton is assigned here and used there.
     */
    private void initViews() {
        View view = View.inflate(getContext(), R.layout.interstitial_d01,null);
        setContentView(view);
        setHideAnimationListener();

        contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        closeButton = (ImageView) view.findViewById(R.id.ImgClose);

        adContainer = (NativeAdLayout) view.findViewById(R.id.native_ad_container);

        FrameLayout interstitialLayout = view.findViewById(R.id.NativeAdsInterstitalLayout);



        showFullScreenAd(context,adContainer,interstitialLayout);




    }

    @Override
    public void dismiss() {
        // Routes every outside dismiss call through the animate flag; internal paths call
        // super.dismiss directly to skip this.
        dismissAnimated(animate);
    }

    @Override
    public void onBackPressed() {
        // Back skips the hide animation and closes at once.
        dismissNow();

        if(AdManager.pendingIntent != null){
            getContext().startActivity(AdManager.pendingIntent);

            // Cleared after launch so a later back press or another dialog does not start the same
            // intent twice.
            AdManager.pendingIntent = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called before initViews so the layout is laid out without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initViews();
        setupListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        playShowAnimation(animate);
    }

    private void initAnimations() {

        showAnimation = createShowAnimation(getContext());
        hideAnimation = createHideAnimation(getContext());
    }

    private void playShowAnimation(boolean animate) {
        if (animate)  {
            contentView.startAnimation(showAnimation);
        }
    }

    /**
     * The close button calls only the listener and never dismisses the dialog itself, so with no
     * listener set the close button does nothing.
     */
    private void setupListeners() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });

        setHideAnimationListener();
    }

    /**
     * context must be an Activity because of the cast below; otherwise the ClassCastException is
     * caught and printed, leaving the native container hidden and the frame unchanged.
     */
    public void showFullScreenAd(Context context, NativeAdLayout adContainer,ViewGroup layout){

        try {
            // Hides the native ad container so only the banner frame shows.
            adContainer.setVisibility(View.GONE);

        View view = ((Activity)context).getLayoutInflater().inflate( R.layout.sdk_full_screen_ads,null);
        ImageView bannerImage = (ImageView) view.findViewById(R.id.native_ad_media);

            Glide.with(context).load(AppData.apps.get(adIndex).getBanner()).into(bannerImage);


        bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary));
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.launchUrl(context, Uri.parse(Fun_SplashActivity.adHelper.getAdLink()));

                // Uses the base dismiss so the dialog closes at once while the custom tab opens,
                // without the hide animation.
                InterstitialAdDialog.super.dismiss();

            }
        });


        layout.setVisibility(View.VISIBLE);
        // Clears any earlier banner so the frame holds exactly one ad view.
        layout.removeAllViews();
        layout.addView(view);

        }catch (Exception e){
            e.printStackTrace();
        }


    }

    private void setHideAnimationListener() {
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                // Posting defers the dismissal until after the animation callback has returned.
                contentView.post(new Runnable() {
                    @Override
                    public void run()
                    {
                        dismissNow();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
    }

    /**
     * Fades from opaque to transparent while shrinking to 60% around the center, both over 150 ms,
     * so the view vanishes in 150 ms.
     */
    public AnimationSet createHideAnimation(Context context) {
        AnimationSet hideAnimation = new AnimationSet(context, null /* attrs */);
        AlphaAnimation alpha = new AlphaAnimation(1f, 0f);
        alpha.setDuration(150L);

        ScaleAnimation scale = new ScaleAnimation(
                /* fromX */ 1 , /* toX */ 0.6f,
                /* fromY */ 1 , /* toY */ 0.6f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        scale.setDuration(150L);

        hideAnimation.addAnimation(alpha);
        hideAnimation.addAnimation(scale);

        return hideAnimation;
    }

    /**
     * If contentView is still null, for example when dismiss is called before onCreate,
     * startAnimation throws and the catch falls back to an immediate dismiss.
     */
    private void dismissAnimated(boolean animate) {
        if (animate) {
            try {
                contentView.startAnimation(hideAnimation);
            } catch (Exception e) {
                super.dismiss();
            }
        } else {
            super.dismiss();
        }
    }

    /**
     * Timeline, in ms: fade in over 0–90, scale from 0.8 to 1.05 over 0–135, then 1.05 to 0.95
     * over 135–240, then 0.95 to 1 over 240–300, so the entrance lasts 300 ms (240 + 60).
     */
    public AnimationSet createShowAnimation(Context context) {
        AnimationSet showAnimation = new AnimationSet(context, null /* attrs */);
        AlphaAnimation alpha = new AlphaAnimation(0 , 1);
        alpha.setDuration(90L);

        // scale up to 105%
        ScaleAnimation firstScale = new ScaleAnimation(
                /* fromX */ 0.8f , /* toX */ 1.05f,
                /* fromY */ 0.8f , /* toY */ 1.05f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        firstScale.setDuration(135L);

        // scale down to 95%
        ScaleAnimation secondScale = new ScaleAnimation(
                /* fromX */ 1.05f , /* toX */ 0.95f,
                /* fromY */ 1.05f , /* toY */ 0.95f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        secondScale.setDuration(105L);
        // Equal to firstScale's duration, so this step starts when the first one ends.
        secondScale.setStartOffset(135L);

        // scale back to 100%
        ScaleAnimation finalScale = new ScaleAnimation(
                /* fromX */ 0.95f , /* toX */ 1,
                /* fromY */ 0.95f , /* toY */ 1,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        finalScale.setDuration(60L);
        // 135 + 105 = 240, so the last step follows the second with no gap.
        finalScale.setStartOffset(240L);

        showAnimation.addAnimation(alpha);
        showAnimation.addAnimation(firstScale);
        showAnimation.addAnimation(secondScale);
        showAnimation.addAnimation(finalScale);

        return showAnimation;
    }

    /**
     * Must be set before show(), since onStart and dismiss read the flag; returns this for
     * chaining.
     */
    public InterstitialAdDialog setAnimate(boolean animate) {
        this.animate = animate;
        return this;
    }

    /**
     * Calls the base dismiss, not the overridden one, so the hide-animation listener does not
     * start the animation again.
     */
    private void dismissNow() {
        super.dismiss();
    }

    public InterstitialAdDialog setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public interface DismissListener {
        void onDismiss();
    }

    public InterstitialAdDialog setCallback(AdCallback callback) {
        return this;
    }

    public interface AdCallback {}
}
