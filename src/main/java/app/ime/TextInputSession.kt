/*
 * Holds the editing state of a text field and turns it into the EditorInfo an input method sees
 * when a connection opens. Callers set textFieldValue, imeOptions and the nullable helper fields
 * first. createInputConnection then reads them, translates action, keyboard type, capitalization
 * and autocorrect into Android flags, and builds an InitialState from the same snapshot. Each
 * connection is remembered only through a weak reference, so the session does not keep it alive.
 */
package app.ime

import android.graphics.Rect
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import app.events.SessionCallback
import app.galratra.TextFieldController
import app.interop.SelectionRange
import app.navigation2.OverlayRequest
import app.navigation2.ScrollPosition
import app.navigation2.SelectionState
import app.ui.InputFieldState
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode

class TextInputSession(
    private val view: View,
    host: InputHost,
    private val listener: ClassRegistry
) {
    /**
     * These three may be null, and whatever they hold when createInputConnection runs is passed
     * into that connection.
     */
    var scrollState: InputFieldState? = null
    var keyboardState: TextFieldController? = null
    var inputHelper: InputHelper? = null

    var cursorRect: Rect? = null
    var onImeActionPerformed: (OverlayRequest) -> Unit = InputCallbacks.ActionHandler
    var onImeActionChanged: (List<*>) -> Unit = InputCallbacks.ListHandler

    /**
     * Starts as empty text with an empty selection, and its text and selection seed each new
     * connection.
     */
    var textFieldValue = SelectionState("", SelectionRange.EMPTY)
    var imeOptions = ScrollPosition.DEFAULT
    private val sessionRefs = mutableListOf<WeakReference<InitialState>>()

    /**
     * Computed on first access with no locking, so it is meant to be touched from a single thread.
     */
    private val lazyValue by lazy(LazyThreadSafetyMode.NONE, LazyInitializer(this, 22))
    private val connectionHelper = ErrorAction(host, listener)

    fun createInputConnection(outAttrs: EditorInfo): InitialState {

        val text = textFieldValue.text
        val imeOptions = imeOptions
        val action = imeOptions.action
        val singleLine = imeOptions.singleLine
        // The action is written before the keyboard type so later branches can OR extra flags onto
        // it, for example keyboard type 2 adds IME_FLAG_FORCE_ASCII; an unmatched action throws
        // IllegalStateException.
        outAttrs.imeOptions = when {
            // Action 1 depends on singleLine: DONE for single-line fields, UNSPECIFIED for
            // multi-line ones.
            OverlayRequest.contains(action, 1) ->
                when (singleLine) {
                    true -> EditorInfo.IME_ACTION_DONE
                    else -> EditorInfo.IME_ACTION_UNSPECIFIED
                }

            OverlayRequest.contains(action, 0) ->
                EditorInfo.IME_ACTION_NONE

            OverlayRequest.contains(action, 2) ->
                EditorInfo.IME_ACTION_GO

            OverlayRequest.contains(action, 3) ->
                EditorInfo.IME_ACTION_SEARCH

            OverlayRequest.contains(action, 4) ->
                EditorInfo.IME_ACTION_SEND

            OverlayRequest.contains(action, 6) ->
                EditorInfo.IME_ACTION_NEXT

            OverlayRequest.contains(action, 5) ->
                EditorInfo.IME_ACTION_PREVIOUS

            OverlayRequest.contains(action, 7) ->
                EditorInfo.IME_ACTION_DONE

            else -> error("invalid ImeAction")
        }
        ImeLocaleHints.applyHintLocales(outAttrs, imeOptions.hintLocales)

        val keyboardType = imeOptions.keyboardType
        // Each keyboard type picks an input class plus variation, and an unmatched type throws
        // IllegalStateException, so new types must be added here.
        outAttrs.inputType = when {
            KeyboardTypeFlag.contains(keyboardType, 2) -> {
                outAttrs.imeOptions = outAttrs.imeOptions or EditorInfo.IME_FLAG_FORCE_ASCII
                InputType.TYPE_CLASS_TEXT
            }

            KeyboardTypeFlag.contains(keyboardType, 3) -> InputType.TYPE_CLASS_NUMBER
            KeyboardTypeFlag.contains(keyboardType, 4) -> InputType.TYPE_CLASS_PHONE
            KeyboardTypeFlag.contains(keyboardType, 5) ->
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
            KeyboardTypeFlag.contains(keyboardType, 6) ->
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            KeyboardTypeFlag.contains(keyboardType, 7) ->
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            KeyboardTypeFlag.contains(keyboardType, 8) ->
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            KeyboardTypeFlag.contains(keyboardType, 9) ->
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            KeyboardTypeFlag.contains(keyboardType, 1) -> InputType.TYPE_CLASS_TEXT
            else -> error("Invalid Keyboard Type")
        }

        // Multi-line is added only when the TYPE_CLASS_TEXT bit is present; for example a URI
        // field, 0x11, becomes 0x20011 when singleLine is false.
        if (!singleLine && (outAttrs.inputType and InputType.TYPE_CLASS_TEXT) == InputType.TYPE_CLASS_TEXT) {
            outAttrs.inputType =
                outAttrs.inputType or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            if (OverlayRequest.contains(imeOptions.action, 1)) {
                // IME_FLAG_NO_ENTER_ACTION is only set for the default IME action.
                outAttrs.imeOptions = outAttrs.imeOptions or EditorInfo.IME_FLAG_NO_ENTER_ACTION
            }
        }
        if ((outAttrs.inputType and InputType.TYPE_CLASS_TEXT) == InputType.TYPE_CLASS_TEXT) {
            val capitalization = imeOptions.capitalization
            // Capitalization modes are exclusive: only the first match among 1, 2 and 3 sets a
            // flag, and any other value adds none.
            if (CapitalizationFlag.contains(capitalization, 1)
            ) {
                outAttrs.inputType = outAttrs.inputType or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            } else if (CapitalizationFlag.contains(capitalization, 2)) {
                outAttrs.inputType = outAttrs.inputType or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            } else if (CapitalizationFlag.contains(
                    capitalization,
                    3
                )
            ) {
                outAttrs.inputType =
                    outAttrs.inputType or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            }
            if (imeOptions.autoCorrect) {
                // if autoCorrectOn is true, TYPE_TEXT_FLAG_AUTO_CORRECT flag is set.
                outAttrs.inputType =
                    outAttrs.inputType or InputType.TYPE_TEXT_FLAG_AUTO_CORRECT
            }
        }
        val selection = textFieldValue.selection
        // The input method is told the current selection and the whole text, starting at offset 0,
        // as surrounding text.
        outAttrs.initialSelStart = selection.start
        outAttrs.initialSelEnd = selection.end
        outAttrs.setInitialSurroundingSubText(text, 0)
        // Fullscreen extract mode is suppressed whatever action or keyboard type was chosen.
        outAttrs.imeOptions = outAttrs.imeOptions or EditorInfo.IME_FLAG_NO_FULLSCREEN

        // Composing support also needs the feature flag and is off for types 7 and 8, the two that
        // map to password variations.
        val composeImeEnabled = FeatureFlags.enabled &&
                !KeyboardTypeFlag.contains(keyboardType, 7) &&
                !KeyboardTypeFlag.contains(keyboardType, 8)
        if (composeImeEnabled) {
            InputConnectionUtils.setComposingEnabled(outAttrs, true)
            ImeExtras.apply(outAttrs)
        } else {
            InputConnectionUtils.setComposingEnabled(outAttrs, false)
        }

        // The connection gets a SessionCallback back to this session plus the helpers as they are
        // now, so reassigning those fields afterwards does not change what it holds.
        val inputConnection = InitialState(
            textFieldValue,
            SessionCallback(this, 17),
            imeOptions.autoCorrect,
            scrollState,
            keyboardState,
            inputHelper
        )
        // Every created connection is tracked through a weak reference.
        sessionRefs += WeakReference(inputConnection)
        return inputConnection
    }
}
