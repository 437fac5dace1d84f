package io.dcloud.mine_module;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.testing.AppTest;

/** Helpers of the mine module's tests. */
abstract class MineAppTest extends AppTest {

    protected static String textOf(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The shown list row (of any list on the screen) holding a text that contains the word. */
    protected static View row(Activity screen, String word) {
        return waitFor("a row with " + word, () -> rowContaining(screen.getWindow().getDecorView(), word));
    }

    protected static View rowContaining(View view, String word) {
        if (view instanceof RecyclerView && view.isShown()) {
            return rowWhere((RecyclerView) view, row -> containsText(row, word));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = rowContaining(((ViewGroup) view).getChildAt(i), word);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    /** The order number in the backend's answer to a new order. */
    protected static String outTradeNo(String answer) {
        return answer.replaceAll(".*\"outTradeNo\":\"([^\"]+)\".*", "$1");
    }

    /** Reads the user's profile and stores it with its first-charge flag, as the login and start screens do. */
    protected static void storeProfileWithFirstChargeFlag() {
        MMKVTools.getInstance().putBoolean("IS_FIRST_CHARGE", storeProfile().isFirstCharge());
    }
}
