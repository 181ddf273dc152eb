/*
 * Pager adapter showing one image per PageIndex item, loaded by Glide from the item's int value.
 * Each page is inflated on demand, added to the container and returned as its own key, which
 * isViewFromObject matches by identity. A tap branches on the shared AdConfig.adStatus. With 1 it
 * opens the ad link from Fun_SplashActivity.adHelper in a Chrome custom tab; with 0 it shows a
 * dialog carrying a native ad.
 */
package com.sylavio.social.videodownloder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.sylavio.social.videodownloder.ads.NativeAdBanner;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    Context context;
    private List<PageIndex> items;
    LayoutInflater inflater;
    ImageView imageView;


    public ImagePagerAdapter(Context context, List<PageIndex> items, int selectedItem) {
        this.context = context;
        this.items = items;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View itemView = inflater.inflate(R.layout.viewpage_des, container, false);
        // imageView is a field, so it refers to the most recently inflated page rather than the
        // page being tapped.
        imageView = (ImageView) itemView.findViewById(R.id.viewimage);
        // Glide receives an int here, which it treats as a resource id rather than as a URL.
        Glide.with(context).load(items.get(position).getValue()).into(imageView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A status other than 1 or 0 makes the tap do nothing.
                if(AdConfig.adStatus.equals("1")) {
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    CustomTabsIntent customTabsIntent = builder.build();
                    customTabsIntent.intent.setPackage("com.android.chrome");
                    // Relies on the splash screen having assigned adHelper in this process. The
                    // custom tab is pinned to the Chrome package.
                    customTabsIntent.launchUrl(context, Uri.parse(Fun_SplashActivity.adHelper.getAdLink()));

                }
                else if(AdConfig.adStatus.equals("0"))
                {
                    final Dialog dialog = new Dialog(context, R.style.creativeDialogTheme);
                    dialog.setContentView(R.layout.dialogqurwcagamezop);
                    // The dialog cannot be cancelled, so the No button is the way to close it.
                    dialog.setCancelable(false);

                    LinearLayout adView = dialog.findViewById(R.id.ad_view);
                    // The cast requires the adapter to be built with an Activity context, because
                    // NativeAdBanner takes an Activity.
                    NativeAdBanner banner = new NativeAdBanner((Activity) context, adView);

                    TextView no = dialog.findViewById(R.id.btnNo);
                    no.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();

                        }
                    });
                    dialog.show();
                }

            }
        });
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem added; the cast expects the viewpage_des root to
        // be a RelativeLayout.
        container.removeView((RelativeLayout) object);
    }

}
