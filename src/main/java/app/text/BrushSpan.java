/*
 * Android text span that, each time its paint is updated for drawing, passes the paint and its
 * alpha to a_2.T and then installs the Shader held in the shader state.
 */
package app.text;

import R1.s_2;

import T.J_2;
import T.h0_2;
import T.o0_2;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import l0.f_2;

import m0.n_2;

public final class BrushSpan extends CharacterStyle implements UpdateAppearance {
    public final n_2 brush;
    public final float alpha;
    public final o0_2 sizeState;
    public final J_2 shader;

    public BrushSpan(n_2 brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        this.sizeState = T.f_2.z(new f_2(9205357640488583168L), h0_2.e);
        this.shader = T.f_2.u(new s_2(this, 8));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        android.support.v4.media.session.a_2.T(textPaint, this.alpha);
        // The Shader is read from the state on every update rather than cached in the span, so
        // each draw uses the state's current value.
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
