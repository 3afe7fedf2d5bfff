/*
 * Gson adapter that reads any JSON value, primitive or structured, as a Java String.
 */
package com.cyvolio.niux.mobilegame.sdk.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class ObjectDeserializer implements JsonDeserializer<String>
{
	public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
	{
		// getAsString gives string contents unquoted and numbers or booleans as text, while
		// toString keeps objects and arrays as compact JSON text.
		return json.isJsonPrimitive() ? json.getAsString() : json.toString();
	}
}
