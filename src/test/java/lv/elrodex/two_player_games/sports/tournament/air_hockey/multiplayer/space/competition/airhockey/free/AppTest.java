/*
 * Robolectric tests that check the app's built resources and manifest against the generated R and
 * Manifest classes. They cover the merged message permission, that every R id resolves back to its
 * own type and name, the manifest's label, icon, banner, theme and meta-data, a notification
 * layout inflated through RemoteViews, enum-valued attributes read through styleables, and the
 * states of a colour selector. Every test reads the shared context and resources fields, and none
 * depends on another or on the order they run in.
 */
package lv.elrodex.two_player_games.sports.tournament.air_hockey.multiplayer.space.competition.airhockey.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    @Test
    public void appDeclaresAtSignatureLevelAndRequestsThePermissionOfAllThreeCopies() throws Exception {
        // The app's own Manifest class and two library Manifest classes each expose this
        // permission, and all must equal the package name plus this suffix.
        String name = context.getPackageName() + ".permission.C2D_MESSAGE";
        assertEquals(name, Manifest.permission.C2D_MESSAGE);
        assertEquals(name, com.cyroren.unity.Manifest.permission.C2D_MESSAGE);
        assertEquals(name, com.cyroren.apptracker_sdk.tracking.Manifest.permission.C2D_MESSAGE);

        PackageManager packageManager = context.getPackageManager();
        // Signature protection lets only apps signed with the same certificate hold the
        // permission.
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, packageManager.getPermissionInfo(name, 0).getProtection());
        PackageInfo info = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
        assertTrue(Arrays.asList(info.requestedPermissions).contains(name));
    }

    @Test
    public void everyIdOfRNamesAResourceOfItsTypeAndName() throws Exception {
        int count = 0;
        for (Class<?> type : R.class.getClasses()) {
            // R.styleable is skipped because its fields include int arrays and attribute indices,
            // not resource ids, and getInt on an int[] field throws.
            if (type == R.styleable.class) {
                continue;
            }
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // The nested class name, such as drawable, must be the type the id resolves to;
                // the field name serves as the failure message.
                assertEquals(field.getName(), type.getSimpleName(), resources.getResourceTypeName(id));
                // Entry names may hold dots that R fields spell as underscores, so a style named
                // A.B must match a field A_B.
                assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
                count++;
            }
        }
        // Total across all non-styleable R classes; adding or removing any resource changes it.
        assertEquals(100, count);
    }

    @Test
    public void manifestApplicationResolvesItsResources() throws Exception {
        PackageManager packageManager = context.getPackageManager();
        // Without GET_META_DATA, metaData would be null and the read below would throw.
        ApplicationInfo info = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals("Air Hockey", info.loadLabel(packageManager).toString());
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertEquals(R.style.UnityThemeSelector, info.theme);
        assertEquals(resources.getInteger(R.integer.google_play_services_version),
                info.metaData.getInt("com.google.android.gms.version"));
    }

    @Test
    public void notificationLayoutAppliesThroughRemoteViews() {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.onesignal_bgimage_notif_layout);
        // The text action is recorded now and replayed when the views are applied, which the title
        // assertion confirms.
        views.setTextViewText(R.id.os_bgimage_notif_title, "Title");
        View root = views.apply(context, new FrameLayout(context));
        assertEquals("Title", ((TextView) root.findViewById(R.id.os_bgimage_notif_title)).getText().toString());
        assertTrue(root.findViewById(R.id.os_bgimage_notif_body) instanceof TextView);
        View image = root.findViewById(R.id.os_bgimage_notif_bgimage);
        assertTrue(image instanceof ImageView);
        // The background image must be a direct child of the alignment layout.
        assertEquals(root.findViewById(R.id.os_bgimage_notif_bgimage_align_layout), image.getParent());
        assertTrue(root.findViewById(R.id.os_bgimage_notif_bgimage_right_aligned) instanceof ImageView);
    }

    @Test
    public void styleablesReadTheirValuesAndEnumNames() {
        // Values are given as XML strings, so enum attributes arrive as names and must be resolved
        // to their declared numbers.
        AttributeSet attributes = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.imageAspectRatioAdjust, "adjust_height")
                .addAttribute(R.attr.imageAspectRatio, "1.5")
                .addAttribute(R.attr.circleCrop, "true")
                .addAttribute(R.attr.buttonSize, "icon_only")
                .addAttribute(R.attr.colorScheme, "auto")
                .addAttribute(R.attr.scopeUris, "profile")
                .addAttribute(R.attr.adUnitId, "unit")
                .build();

        // The same attribute set is read against three styleables, and each reads only the
        // attributes in its own array.
        TypedArray image = context.obtainStyledAttributes(attributes, R.styleable.LoadingImageView);
        // adjust_height must resolve to the value 2 declared for this enum.
        assertEquals(2, image.getInt(R.styleable.LoadingImageView_imageAspectRatioAdjust, -1));
        assertEquals(1.5f, image.getFloat(R.styleable.LoadingImageView_imageAspectRatio, 0f), 0f);
        assertTrue(image.getBoolean(R.styleable.LoadingImageView_circleCrop, false));

        TypedArray button = context.obtainStyledAttributes(attributes, R.styleable.SignInButton);
        // icon_only and auto both resolve to 2 in their own enums.
        assertEquals(2, button.getInt(R.styleable.SignInButton_buttonSize, -1));
        assertEquals(2, button.getInt(R.styleable.SignInButton_colorScheme, -1));
        assertEquals("profile", button.getString(R.styleable.SignInButton_scopeUris));

        TypedArray ads = context.obtainStyledAttributes(attributes, R.styleable.AdsAttrs);
        assertEquals("unit", ads.getString(R.styleable.AdsAttrs_adUnitId));
    }

    @Test
    public void signInTextColourPicksTheDisabledAndPressedColour() {
        ColorStateList colours = resources.getColorStateList(R.color.common_google_signin_btn_text_dark, null);
        // A negative attribute means that state is off, so this picks the item for a disabled
        // button; 0 would come back only if no item matched.
        assertEquals(resources.getColor(R.color.common_google_signin_btn_text_dark_disabled, null),
                colours.getColorForState(new int[] {-android.R.attr.state_enabled}, 0));
        // Enabled plus pressed must select the pressed colour, not a plainer enabled item listed
        // before it.
        assertEquals(resources.getColor(R.color.common_google_signin_btn_text_dark_pressed, null),
                colours.getColorForState(new int[] {android.R.attr.state_enabled, android.R.attr.state_pressed}, 0));
    }
}
