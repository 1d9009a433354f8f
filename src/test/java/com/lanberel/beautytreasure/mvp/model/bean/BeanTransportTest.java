/*
 * Checks that a CustomerTagBean parsed by Gson from backend-shaped JSON comes back equal after its
 * Intent is written to a Parcel and rebuilt from it, the way extras cross between screens.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Beans arrive as JSON from the backend and travel between screens inside an Intent. */
@RunWith(RobolectricTestRunner.class)
public class BeanTransportTest {

    @Test
    public void aTagReadFromJsonSurvivesAnIntent() {
        CustomerTagBean tag = new Gson().fromJson(
                "{\"id\":\"7\",\"shop_id\":\"3\",\"tag\":\"VIP\",\"color\":\"#ff4419\"}", CustomerTagBean.class);

        Intent intent = new Intent().putExtra("tag", tag);
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinds to the start; without this, createFromParcel would read from past the written
        // data.
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        // Set before the extra is read, so the bean's class can be found when the extras are
        // unparceled.
        received.setExtrasClassLoader(CustomerTagBean.class.getClassLoader());
        parcel.recycle();

        CustomerTagBean back = received.getParcelableExtra("tag");
        assertEquals(tag, back);
        assertEquals("VIP", back.getTag());
        // del_type was absent from the JSON and is still null after the trip.
        assertEquals(null, back.getDel_type());
    }
}
