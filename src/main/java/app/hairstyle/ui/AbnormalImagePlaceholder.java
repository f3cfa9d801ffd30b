/*
 * Composable content that shows the img_chat_abnormal drawable with an empty content description
 * and a modifier built from the base modifier and 90.
 */
package app.hairstyle.ui;

import com.lansalix.ai.chat.assistant.robot.R;

import e1.t0_2;

import et.i0_2;

public final class AbnormalImagePlaceholder implements tt.p_2 {
    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        int intValue = (Integer) obj2;
        // Draws the image unless the composer may skip this group
        if (composer.s(intValue & 1, (intValue & 3) != 2)) {
            t0_2.a(s3.e_2.a(R.drawable.img_chat_abnormal, composer, 0), "",
                    androidx.compose.foundation.layout.g_2.k(androidx.compose.ui.d_2.a_2.a, 90), null, null, 0.0F, null,
                    composer, 432, 120);
        } else {
            composer.H();
        }
        return i0_2.a;
    }
}
