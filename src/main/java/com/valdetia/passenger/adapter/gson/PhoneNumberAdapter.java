/*
 * Gson adapter for phone-number strings. Reading turns a JSON null into Java null, a boolean into
 * its text and any other token into a String through nextString. Writing first normalizes the
 * value with PhoneUtils.
 */
package com.valdetia.passenger.adapter.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.valdetia.passenger.util.PhoneUtils;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberAdapter extends TypeAdapter<String> {

    @Override
    public String read(@NotNull JsonReader input) throws IOException {
        Intrinsics.checkNotNullParameter(input, "input");
        JsonToken token = input.peek();

        if (token == JsonToken.NULL) {
            input.nextNull();
            return null;
        } else if (token == JsonToken.BOOLEAN) {
            // For example, a JSON true is read as the string "true".
            return String.valueOf(input.nextBoolean());
        }

        // nextString also accepts numeric tokens and returns their text; an object or array token
        // makes it throw.
        return input.nextString();
    }

    @Override
    public void write(@NotNull JsonWriter out, String value) throws IOException {
        Intrinsics.checkNotNullParameter(out, "out");
        String phone = PhoneUtils.normalizePhone(value);

        // When normalizePhone returns null, the unchanged value is written instead.
        out.value(phone != null ? phone : value);
    }

}
