/*
 * Builds MainActivity with Robolectric's setup, which runs it through create, start and resume. It
 * then idles the main looper so that work posted during startup has run before anything is read.
 * The tab labels come from the children of rg_tab, each read as a TextView. Each list prints the
 * adapter's item count, then the concatenated texts of the rows actually laid out as RecyclerView
 * children, which can be fewer than the count.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanvoro.android.candy.shell.MainActivity;
import com.lanvoro.android.candy.shell.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app at its launcher activity and prints what the main screen shows: the tab labels
 * and the lists of the first tab.
 */
@RunWith(RobolectricTestRunner.class)
public class AppExample {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RadioGroup tabs = activity.findViewById(R.id.rg_tab);
        StringBuilder labels = new StringBuilder("Tabs:");
        for (int i = 0; i < tabs.getChildCount(); i++) {
            labels.append(' ').append(((TextView) tabs.getChildAt(i)).getText());
        }
        System.out.println(labels);
        printList("首页 趣闻", activity.findViewById(R.id.rv_quwen));
        printList("首页 制作", activity.findViewById(R.id.rv_make));
    }

    private static void printList(String name, RecyclerView list) {
        // getItemCount is the adapter's full size. getChildCount below counts only the row views
        // currently attached.
        System.out.println(name + " (" + list.getAdapter().getItemCount() + " items, shown on screen):");
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("  " + texts(list.getChildAt(i)));
        }
    }

    private static String texts(View view) {
        // A TextView, buttons included, gives its own text and is not searched further.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        // The instanceof test sits in the loop condition, so a view that is neither text nor group
        // yields "". Texts of nested views are joined depth-first with no separator.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
