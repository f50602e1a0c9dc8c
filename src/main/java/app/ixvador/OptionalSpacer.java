/*
 * Composable body that emits one layout element only when constructed with showSpacer true, and
 * otherwise emits nothing.
 */
package app.ixvador;

import androidx.compose.foundation.layout.c_2;

import app.layout.RowLayout;
import app.runtime.Composer;
import app.ui.ModifierCompanion;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OptionalSpacer implements Function2 {
        public final boolean showSpacer;

        public OptionalSpacer(boolean showSpacer) {
            this.showSpacer = showSpacer;
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object composerArg, Object flags) {
            Composer composer = (Composer) composerArg;
            // Draws unless the masked flags equal 2 and the composer is skipping, the same test
            // ComposeIconLambda makes; in the skip case the group is jumped over.
            if ((((Number) flags).intValue() & 11) != 2 || !composer.isSkipping()) {
                if (this.showSpacer) {
                    // When showSpacer is false nothing is drawn, but Unit is still returned.
                    RowLayout.draw(c_2.g(ModifierCompanion.INSTANCE, 48), composer, 6);
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
