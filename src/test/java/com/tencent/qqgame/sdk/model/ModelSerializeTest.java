/*
 * Checks that each listed request and response model survives a Bundle round trip: fields are
 * filled by reflection, written with serialize, read into a fresh instance with unserialize, and
 * compared.
 */
package com.tencent.qqgame.sdk.model;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ModelSerializeTest {

    /** Each model, filled with a value of its own in every field, reads back every field that it writes. */
    @Test
    public void everyModelKeepsWhatItWrites() throws Exception {
        // The list is kept by hand, so a new model is only checked once it is added here.
        Class<?>[] models = {GameLoginRequest.class, PayRequest.class, ShareRequest.class,
                GameLoginResponse.class, LoginTicketResponse.class, PayResponse.class};
        for (Class<?> cls : models) {
            Object model = cls.newInstance();
            for (Field field : cls.getFields()) {
                // Each field gets a value taken from its name: Strings get the name itself, ints
                // get the name's hash code, and any other field is set to true, so fields of one
                // type rarely share a value and crossed keys show up.
                if (field.getType() == String.class) {
                    field.set(model, field.getName());
                } else if (field.getType() == int.class) {
                    field.setInt(model, field.getName().hashCode());
                } else {
                    field.setBoolean(model, true);
                }
            }
            Bundle bundle = new Bundle();
            cls.getMethod("serialize", Bundle.class).invoke(model, bundle);
            assertEquals(cls.getName(), bundle.getString("qgh_protocol_class_path"));

            Object copy = cls.newInstance();
            cls.getMethod("unserialize", Bundle.class).invoke(copy, bundle);
            for (Field field : cls.getFields()) {
                // Only fields stored under qgh_ plus their name are compared; a field written
                // under another key, or not written at all, is skipped.
                if (bundle.containsKey("qgh_" + field.getName())) {
                    assertEquals(cls.getSimpleName() + "." + field.getName(), field.get(model), field.get(copy));
                }
            }
        }
    }
}
