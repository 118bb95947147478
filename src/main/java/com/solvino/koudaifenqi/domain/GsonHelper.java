package com.solvino.koudaifenqi.domain;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.lang.reflect.Type;

/**
 * Converts the app's domain objects from and to JSON with one shared Gson.
 */
public class GsonHelper {

	private static final Gson gson = new Gson();

	/** The object of the given class read from a JSON object; null for a null object. */
	public static <T> T fromJson(JSONObject json, Class<T> clazz) {
		return json == null ? null : gson.fromJson(json.toString(), clazz);
	}

	/** The object of the given type (a class or a TypeToken's type) read from JSON text. */
	public static <T> T fromJson(String json, Type type) {
		return gson.fromJson(json, type);
	}

	public static String toJson(Object object) {
		return gson.toJson(object);
	}
}
