/*
 * Renders one of three composable bodies chosen by tag: tags 0 and 1 draw an icon button, and any
 * other tag draws a map marker followed by area outlines. The five untyped fields hold the inputs
 * and are cast to whatever types the chosen branch needs, so the stored values must match the tag
 * or the cast throws ClassCastException. Each branch first applies the same skip test. The button
 * branches remember their click wrapper so it is rebuilt only when the callback changes.
 */
package app.ui.alert;

import app.ui.ActionHandler;
import app.ui.callbacks.ActionLambda;
import camera.CameraUpdate;
import composable.ComposableLambda;
import composable.ComposableLambdas;
import app.ui.util2.ComposeHelpers;
import app.helpers.AppHelpers;
import lambdas.AreaCallback;
import app.calmero.lambdas.MarkerContent;
import app.layout.PaddingValues2;
import material.ButtonColors;
import material.IconButtonKt;
import runtime.Composer;
import runtime.ComposerEmpty;
import screens.FireBanScreens;
import ui.Modifier;
import app.util3.SharedUtilsKt;

import au.gov.sa.safecom.calmero.domain.model.Category;
import au.gov.sa.safecom.calmero.domain.model.Severity;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionContentLambda implements Function2 {

    // 0: fixed-size button, 1: button, anything else: map marker
    public final int tag;

    // Shared fields — interpretation depends on tag
    public final Object callback;
    /**
     * A Modifier for tags 0 and 1; for the marker, the LatLng the camera update is built from.
     */
    public final Object subject;
    /**
     * ButtonColors for buttons; for the marker, the Severity used by both the pin and every
     * outline.
     */
    public final Object slot;
    /**
     * An ActionHandler for buttons; for the marker, the Category shown by the pin.
     */
    public final Object extra;
    /**
     * A ComposableLambda drawn inside the button; for the marker, the String handed to the pin
     * content.
     */
    public final Object content;

    /**
     * Each argument is stored in the field of the same name, so the caller picks the tag and the
     * matching types. callback is a Function0 click action for buttons; for the marker, it is a
     * nullable List whose elements are Lists.
     */
    public ActionContentLambda(Object subject, Object callback, Object slot,
                                Object extra, Object content, int tag) {
        this.tag = tag;
        this.subject = subject;
        this.callback = callback;
        this.slot = slot;
        this.extra = extra;
        this.content = content;
    }

    // ── Tag 1 constructor ────────────────────────────────────────────

    public ActionContentLambda(Function0 callback, Modifier subject,
                                ButtonColors slot, ActionHandler extra,
                                ComposableLambda content) {
        // Fixes tag at 1 and reorders the arguments, because the general constructor takes subject
        // before callback.
        this(subject, callback, slot, extra, content, 1);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        // Only 0 and 1 select buttons; every other value, negatives included, reaches the marker
        // branch. p2 is unboxed through Number, so any non-null boxed number is accepted.
        switch (tag) {
            case 0:
                return invokeSizedButton((Composer) p1, ((Number) p2).intValue());
            case 1:
                return invokeButton((Composer) p1, ((Number) p2).intValue());
            default:
                return invokeMarker((Composer) p1, ((Number) p2).intValue());
        }
    }

    // ── Tag 0 ────────────────────────────────────────────────────────

    private Unit invokeSizedButton(Composer composer, int changed) {
        Function0 clickAction;
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        } else {
            // The same 48 is passed for both dimensions to the modifier helper; tag 1 uses subject
            // unchanged.
            float size = 48;

            Modifier modifier = androidx.compose.foundation.layout.c_2.h((Modifier) this.subject, size, size);
            PaddingValues2 contentPadding = androidx.compose.foundation.layout.b_2.a();

            // The group brackets the changed check and the remembered slot so they keep a fixed
            // position. It must be closed with end(false) before the button is emitted.
            composer.startReplaceableGroup(-1243891443);

            Function0 tag0ButtonCallback = (Function0) this.callback;
            boolean changed3 = composer.changed(tag0ButtonCallback);
            Object keyValue = composer.rememberedValue();
            // A new wrapper is built on first composition, while the slot still holds EMPTY, or
            // when the callback differs from last time. Otherwise the remembered instance is
            // reused and the button gets the same object.
            if (changed3 || keyValue == ComposerEmpty.EMPTY) {
                Object newLambda = new ActionLambda(24, tag0ButtonCallback);
                composer.updateRememberedValue(newLambda);
                keyValue = newLambda;
            }
            clickAction = (Function0) keyValue;
            composer.end(false);

            ComposableLambda tag0Content = (ComposableLambda) this.content;
            ComposableLambda buttonContent =
                    ComposableLambdas.composableLambda(-1256885848, composer, new ContentLambda(tag0Content, 2));
            IconButtonKt.iconButton(clickAction, modifier, false, null,
                    (ButtonColors) this.slot, null, (ActionHandler) this.extra,
                    contentPadding, null, buttonContent, composer,
                    817889280, 300);
            return Unit.INSTANCE;
        }
    }

    // ── Tag 1 ────────────────────────────────────────────────────────

    private Unit invokeButton(Composer composer, int changed) {
        Function0 clickAction;
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        } else {
            PaddingValues2 contentPadding = androidx.compose.foundation.layout.b_2.a();

            // Follows the same remember sequence as tag 0, under its own group key and with 26 as
            // the wrapper's first argument.
            composer.startReplaceableGroup(865063935);

            Function0 tag1ButtonCallback = (Function0) this.callback;
            boolean changed3 = composer.changed(tag1ButtonCallback);
            Object keyValue = composer.rememberedValue();
            if (changed3 || keyValue == ComposerEmpty.EMPTY) {
                Object newLambda = new ActionLambda(26, tag1ButtonCallback);
                composer.updateRememberedValue(newLambda);
                keyValue = newLambda;
            }
            clickAction = (Function0) keyValue;
            composer.end(false);

            ComposableLambda tag1Content = (ComposableLambda) this.content;
            ComposableLambda buttonContent =
                    ComposableLambdas.composableLambda(-1539260732, composer, new ContentLambda(tag1Content, 3));
            IconButtonKt.iconButton(clickAction, (Modifier) this.subject, false, null,
                    (ButtonColors) this.slot, null, (ActionHandler) this.extra,
                    contentPadding, null, buttonContent, composer,
                    817889280, 300);
            return Unit.INSTANCE;
        }
    }

    // ── Other tags ───────────────────────────────────────────────────

    private Unit invokeMarker(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        } else {
            Object[] emptyCallbacks = {
                    androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.c_2.n())};

            int cameraFlags = CameraUpdate.FLAGS;
            // A subject that is not a LatLng fails this cast.
            CameraUpdate defaultCamera = FireBanScreens.forPosition((LatLng) this.subject);
            long markerPosition = SharedUtilsKt.packFloats(0.5F, 0.5F);

            // The pin is built from slot as severity, extra as category and content as its text.
            ComposableLambda mapPinContent =
                    ComposableLambdas.composableLambda(1198072721, composer, new MarkerContent(
                            (Severity) this.slot, (Category) this.extra, (String) this.content, 0));

            ComposeHelpers.marker(emptyCallbacks, defaultCamera, null,
                    0.0F, markerPosition, false, false, 0L, 0.0F,
                    null, null, null, false, 0.0F,
                    null, null, null,
                    null, mapPinContent, composer,
                    24584, 100663296, 262124);

            List markerGroups = (List) this.callback;
            // A null list draws only the marker, and an empty one adds nothing. Each element must
            // itself be a List, and the elements are outlined in list order after the marker, all
            // with the pin's severity.
            if (markerGroups != null) {
                List<?> groupList = (List) markerGroups;
                for (Object group : groupList) {
                    List<?> groupItems = (List<?>) group;
                    AppHelpers.areaOutline(groupItems, (Severity) this.slot, new AreaCallback(1), composer, 392);
                }
            }
            return Unit.INSTANCE;
        }
    }
}
