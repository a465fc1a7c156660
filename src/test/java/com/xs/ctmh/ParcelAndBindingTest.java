/*
 * Round-trips each page request class through a real Parcel and checks the data-binding mapper
 * against the three layouts. The parcel checks need every writer and its creator to agree on order
 * and size. The binding checks pin which view of each layout fills which binding field, where the
 * binding is kept on the root, and how the mapper answers an untagged root, a wrong layout and an
 * unknown id.
 */
package com.xs.ctmh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import app.web.BrowserConfigs;
import app.web.NavigationBarColor;
import app.web.OpenBrowserConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import viewholder.HybridFragmentViewHolder;
import viewholder.HybridViewHolderImpl;
import viewholder.TestViewHolderImpl;

@RunWith(RobolectricTestRunner.class)
public class ParcelAndBindingTest {
    /**
     * Writes, rewinds to 0 and reads back; requiring the read to end exactly at dataSize catches a
     * creator that leaves written bytes unread.
     */
    private static <T extends Parcelable> T throughParcel(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T back = creator.createFromParcel(parcel);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return back;
    }

    @Test
    public void pageRequestsComeBackFromAParcelEqual() {
        // The third colour is null, and the request nests configs with a null focus field, so
        // nulls must survive at both levels.
        NavigationBarColor colors = new NavigationBarColor("#000000", "#FFFFFF", null);
        OpenBrowserConfig request = new OpenBrowserConfig("https://page.example", null, new BrowserConfigs(colors, 1, true, null));
        assertEquals(request, throughParcel(request, OpenBrowserConfig.CREATOR));
        // The other request form has no URL, inline HTML and no configs, read back through the 0
        // flag.
        OpenBrowserConfig html = new OpenBrowserConfig(null, "<p>page</p>", null);
        assertEquals(html, throughParcel(html, OpenBrowserConfig.CREATOR));
        BrowserConfigs empty = new BrowserConfigs(null, null);
        assertEquals(empty, throughParcel(empty, BrowserConfigs.CREATOR));
        assertEquals(colors, throughParcel(colors, NavigationBarColor.CREATOR));

        // newArray must give arrays of the right class and length for each kind.
        assertEquals(3, OpenBrowserConfig.CREATOR.newArray(3).length);
        assertTrue(NavigationBarColor.CREATOR.newArray(1) instanceof NavigationBarColor[]);
        assertTrue(BrowserConfigs.CREATOR.newArray(1) instanceof BrowserConfigs[]);
    }

    private static View inflate(int layoutId) {
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layoutId, null);
    }

    @Test
    public void theMapperBindsEachLayoutToItsViews() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View root = inflate(R.layout.activity_simple_hybrid);
        // b binds an inflated root to the binding class of the given layout id.
        HybridViewHolderImpl hybrid = (HybridViewHolderImpl) mapper.b(root, R.layout.activity_simple_hybrid);
        assertSame(root.findViewById(R.id.webView), hybrid.webView);
        // loadingImage is the iconView view and rootLayout the headerLayout view, not views of
        // those names.
        assertSame(root.findViewById(R.id.iconView), hybrid.loadingImage);
        assertSame(root.findViewById(R.id.headerLayout), hybrid.rootLayout);
        assertSame(root.findViewById(R.id.progressBar), hybrid.progressBar);
        assertSame(root.findViewById(R.id.statusText), hybrid.statusText);
        // The binding is stored on the root under tag key 2131230857, and the root's plain tag is
        // cleared.
        assertSame(hybrid, root.getTag(2131230857));
        assertNull(root.getTag());

        root = inflate(R.layout.activity_test);
        TestViewHolderImpl test = (TestViewHolderImpl) mapper.b(root, R.layout.activity_test);
        assertSame(root.findViewById(R.id.webView), test.webView);
        assertSame(root.findViewById(R.id.iconView), test.loadingImage);
        assertSame(root.findViewById(R.id.progressBar), test.progressBar);
        assertSame(root.findViewById(R.id.statusText), test.statusText);
        assertSame(root.findViewById(R.id.backView), test.backView);
        assertSame(test, root.getTag(2131230857));
        assertNull(root.getTag());

        root = inflate(R.layout.fragment_simple_hybrid);
        HybridFragmentViewHolder fragment = (HybridFragmentViewHolder) mapper.b(root, R.layout.fragment_simple_hybrid);
        // Here only the root, held in d, is checked, since this binding declares no view fields.
        assertSame(root, fragment.d);
        assertSame(fragment, root.getTag(2131230857));
        assertNull(root.getTag());

        // a() lists the dependent mappers, with the data-binding library's base-adapters mapper
        // first.
        assertTrue(mapper.a().get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
    }

    @Test
    public void theMapperRefusesARootWithoutTheLayoutsTag() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View untagged = new FrameLayout(RuntimeEnvironment.getApplication());
        // A root with no tag at all is rejected with this message.
        assertEquals("view must have a tag", assertThrows(RuntimeException.class, () -> mapper.b(untagged, R.layout.activity_test)).getMessage());
        View test = inflate(R.layout.activity_test);
        // A root inflated from activity_test carries the tag layout/activity_test_0, which does
        // not match activity_simple_hybrid.
        assertEquals("The tag for activity_simple_hybrid is invalid. Received: layout/activity_test_0",
                assertThrows(IllegalArgumentException.class, () -> mapper.b(test, R.layout.activity_simple_hybrid)).getMessage());
        // A layout id the mapper has no binding for yields null rather than an exception.
        assertNull(mapper.b(test, R.drawable.ic_ad_gift));
    }
}
