package com.quamedex.skjnjh.kbdwry.activity;

import static com.welvotra.slobuxe.eguh.activity.ModeTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quamedex.skjnjh.kbdwry.entity.MbModel;
import com.welvotra.slobuxe.eguh.App;
import com.welvotra.slobuxe.eguh.Server;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

import excel.xin.dsaiwh.R;

@RunWith(RobolectricTestRunner.class)
public class MbkActivityTest {

    @Test
    public void categoryZeroReloadsAndDownloadSavesTemplate() throws Exception {
        Server server = new Server();
        MbModel m = MbModel.getmob().get(0);
        server.put("template/" + m.getType() + "/" + m.getName(), "xls");
        shadowOf(App.getContext()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        MbkActivity a = Robolectric.buildActivity(MbkActivity.class).setup().get();
        assertEquals("更多模板", ((QMUITopBarLayout) a.findViewById(R.id.topBar)).getTitleView().getText().toString());
        List<MbModel> shown = a.getModels();
        row(a.findViewById(R.id.rv1), 3).performClick();
        assertSame(shown, a.getModels());
        row(a.findViewById(R.id.rv1), 0).performClick();
        assertNotSame(shown, a.getModels());

        row(a.findViewById(R.id.rv), 0).findViewById(R.id.user).performClick();
        tap("确定");
        Server.await(() -> texts(dialog()).contains("下载完成"));
        assertTrue(new File(App.getContext().getDownloadPath(), m.getName()).exists());
        server.stop();
    }
}
