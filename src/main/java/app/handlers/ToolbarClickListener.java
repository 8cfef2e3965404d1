/*
 * Handles three toolbar actions chosen by kind on the stored activity. Kind 0 shares the previewed
 * image through a chooser. Kind 1 starts compression only with an active purchase and otherwise
 * shows a premium offering. Any other kind closes the premium relaunch screen. Each branch casts
 * the activity to the type it expects, except that kind 1 also accepts the preview.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ca.imagecompressor.ImageCompressor.ImageCompressorScreen;
import com.ca.imagecompressor.ImagePreview.PreviewSingleImageView;
import com.ca.imagecompressor.activity.MainActivity;
import com.telriro.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

import java.util.Objects;

import analytics.EventType;
import logging.Logger;
import app.relaunch.RelaunchManager;
import tracking.EventTracker;
import app.ui.ToolType;
import billing.LifecycleRegistrar;
import com.telriro.premiumhelper.PremiumHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 shares from the preview, kind 1 starts compression from MainActivity or the preview, any other kind
 * closes the premium screen; activity must match kind.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    /**
     * Chooses the branch and so the runtime type the activity must have.
     */
    public final int kind;
    public final AppCompatActivity activity;

    public ToolbarClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // ShareImageClickListener
                PreviewSingleImageView instance = (PreviewSingleImageView) activity;
                Intrinsics.checkNotNullParameter(instance, "this$0");

                Logger logger = Logger.getInstance();
                EventTracker.getInstance().logEvent(instance.currentScreen.getID(), EventType.BTN, "Share");
                Objects.requireNonNull(logger);

                Intent intent = new Intent();
                // These strings are the standard send action and stream extra, so the chooser
                // lists apps that accept a shared file.
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.STREAM", instance.imageUri);
                // The type comes from the preview's mimeType, which narrows the chooser to apps
                // handling that type.
                intent.setType(instance.mimeType);
                // Lets the receiving app read the shared URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                String title = "Share Via";
                // The chooser opens with the title "Share Via" through LifecycleRegistrar.
                LifecycleRegistrar.INSTANCE.startChooser(instance, intent, title);
                break;
            }
            case 1: {
                // CompressImageClickListener
                PremiumHelper.Companion companion = PremiumHelper.Companion;
                // The purchase check comes before any logging, so users without a purchase log no
                // compress event.
                if (companion.getInstance().hasActivePurchase()) {
                    if (activity instanceof PreviewSingleImageView) {
                        // The edit sheet's Compress: the previewed image goes to the compress screen.
                        activity.startActivity(new Intent(activity, ImageCompressorScreen.class).putStringArrayListExtra("images", ((PreviewSingleImageView) activity).imagePaths()));
                        // Leaving here keeps the preview from reaching the MainActivity cast
                        // below.
                        break;
                    }
                    MainActivity instance = (MainActivity) activity;
                    int companionId = MainActivity.ZERO;
                    Intrinsics.checkNotNullParameter(instance, "this$0");
                    Logger logger = Logger.getInstance();
                    EventTracker.getInstance().logEvent(instance.currentScreen.getID(), EventType.BTN, "CompressImage");
                    Objects.requireNonNull(logger);

                    // Compress mode is set first, then the multi-image pick starts.
                    instance.mode = ToolType.Compress;
                    instance.pickMultipleImages();
                } else {
                    companion.getInstance();
                    // Without a purchase, a premium offering tagged "premium-compress-image" is
                    // shown instead of compressing.
                    RelaunchManager.Companion.showPremiumOffering(activity, "premium-compress-image", -1);
                }
                break;
            }
            default: {
                // ActivityCloseClickListener
                RelaunchPremiumActivity dest = (RelaunchPremiumActivity) activity;
                Intrinsics.checkNotNullParameter(dest, "this$0");
                // Closing the premium screen only finishes that activity; nothing else is
                // recorded.
                dest.finish();
                break;
            }
        }
    }
}
