/*
 * Round-trips the library-named Parcelable types through their shared creator and checks that
 * every field comes back in place. Each class's CREATOR is a TypeSwitchCreator with its own type
 * number. The last test checks by reflection that each one's newArray makes arrays of that class.
 * A type number that no class uses reads and allocates ParcelImpl.
 */
package app.parcel;

import static app.parcel.Parcels.roundTrip;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.result.a_2;
import androidx.fragment.app.A_2;
import androidx.fragment.app.E_2;
import androidx.fragment.app.H_2;
import androidx.fragment.app.b;
import androidx.versionedparcelable.ParcelImpl;
import androidx.versionedparcelable.VersionedParcelable;

import com.google.android.material.datepicker.c_2;
import com.google.android.material.datepicker.m_2;

import compat.FlagSavedState;

import entry.ItemEntry;

import java.util.ArrayList;

import layout.AnchorSavedState;
import layout.SpanItem;
import layout.SpanSavedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import result.StatusResult;

import savedstate.IntSavedState;

import state.ViewSavedState;

@RunWith(RobolectricTestRunner.class)
public class StandInTypesTest {
    @Test
    public void fragmentManagerStateKeepsEveryField() {
        // Each field of E_2 gets its own distinct value, so a field read into the wrong slot fails
        // the single list comparison below.
        H_2 entry = new H_2();
        entry.a = "entry";
        b fragment = new b();
        fragment.a = "fragment";
        A_2 launch = new A_2();
        launch.a = "request";
        launch.b = 3;
        Bundle bundle = new Bundle();
        bundle.putString("key", "value");
        E_2 state = new E_2();
        // E_2's fields are ArrayLists, so the asList results are copied into new ones.
        state.a = new ArrayList<>(asList(entry));
        state.b = new ArrayList<>(asList("added"));
        state.c = new b[] {fragment};
        state.d = 2;
        state.e = "primary";
        state.f = new ArrayList<>(asList("saved"));
        state.g = new ArrayList<>(asList(bundle));
        state.h = new ArrayList<>(asList(launch));
        // E_2.writeToParcel writes its eight fields in declaration order, and type 9 has to read
        // them in that same order.
        E_2 restored = roundTrip(state, E_2.CREATOR);
        // The Bundle is checked through its stored value, since the restored Bundle is a new
        // object.
        assertEquals(asList("entry", asList("added"), "fragment", 2, "primary", asList("saved"), "value", "request", 3),
                asList(restored.a.get(0).a, restored.b, restored.c[0].a, restored.d, restored.e, restored.f,
                        restored.g.get(0).getString("key"), restored.h.get(0).a, restored.h.get(0).b));
    }

    @Test
    public void datePickerConstraintsKeepEachMonthInItsField() {
        // The three m_2 values differ, so the checks below show each landed in its own field:
        // start, end and openAt by year and month, and the validator by its long.
        com.google.android.material.datepicker.b constraints = new com.google.android.material.datepicker.b(
                m_2.b(2020, 0), m_2.b(2030, 11), new c_2(123L), m_2.b(2026, 5));
        com.google.android.material.datepicker.b restored = roundTrip(constraints, com.google.android.material.datepicker.b.CREATOR);
        assertEquals(asList(2020, 0, 2030, 11, 2026, 5, 123L), asList(restored.start.year, restored.start.month,
                restored.end.year, restored.end.month, restored.openAt.year, restored.openAt.month, restored.validator.a));
    }

    @Test
    public void activityResultKeepsItsIntentOrNone() {
        // A result whose Intent carries an extra, and one with no Intent, cover both branches of
        // a_2's 0-or-1 marker.
        a_2 withIntent = roundTrip(new a_2(-1, new Intent("app.parcel.DONE").putExtra("count", 4)), a_2.CREATOR);
        // Intent has no value equality, so its action and extra are compared instead.
        assertEquals(asList(-1, "app.parcel.DONE", 4), asList(withIntent.resultCode, withIntent.data.getAction(), withIntent.data.getIntExtra("count", 0)));
        a_2 without = roundTrip(new a_2(0, null), a_2.CREATOR);
        assertEquals(0, without.resultCode);
        assertNull(without.data);
    }

    @Test
    public void unlistedTypeReadsParcelImpl() {
        // A ParcelImpl is written by its own writeToParcel and read with type 99, which no class
        // here uses; the test expects a ParcelImpl back.
        Object restored = roundTrip(new ParcelImpl((VersionedParcelable) null), new TypeSwitchCreator(99));
        assertEquals(ParcelImpl.class, restored.getClass());
    }

    @Test
    public void everyCreatorAllocatesArraysOfItsOwnClass() throws Exception {
        Class<?>[] types = {PatternOptions.class, ItemEntry.class, IntSavedState.class, AnchorSavedState.class, SpanItem.class,
            SpanSavedState.class, a_2.class, b.class, A_2.class, E_2.class, H_2.class, StatusResult.class,
            com.google.android.material.datepicker.b.class, c_2.class, m_2.class, ViewSavedState.class, FlagSavedState.class};
        for (Class<?> type : types) {
            // CREATOR is read by reflection as a public static field, the same lookup Android
            // makes by name when unparcelling.
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) type.getField("CREATOR").get(null);
            // newArray(1) must make an array of the class itself. A typed-array read assigned to a
            // field such as E_2's c would otherwise fail with a ClassCastException.
            assertEquals(type, creator.newArray(1).getClass().getComponentType());
        }
        assertEquals(ParcelImpl.class, new TypeSwitchCreator(99).newArray(1).getClass().getComponentType());
    }
}
