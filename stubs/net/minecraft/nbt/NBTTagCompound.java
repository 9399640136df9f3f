// Stand-in for Minecraft 1.12.2's NBTTagCompound: values by key; a missing or other-typed key reads as empty.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps ints, booleans and strings as plain Java values, so func_74781_a on such a key throws
 * ClassCastException, where Minecraft returns the tag.
 */
public class NBTTagCompound extends NBTBase {
	private final Map<String, Object> tags = new HashMap<>();

	public boolean func_74764_b(String key) {
		return tags.containsKey(key);
	}

	public void func_74782_a(String key, NBTBase value) {
		tags.put(key, value);
	}

	public NBTBase func_74781_a(String key) {
		return (NBTBase) tags.get(key);
	}

	public NBTTagCompound func_74775_l(String key) {
		Object value = tags.get(key);
		return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
	}

	// The list's element type is not checked.
	public NBTTagList func_150295_c(String key, int type) {
		Object value = tags.get(key);
		return value instanceof NBTTagList ? (NBTTagList) value : new NBTTagList();
	}

	public void func_74768_a(String key, int value) {
		tags.put(key, value);
	}

	public int func_74762_e(String key) {
		Object value = tags.get(key);
		return value instanceof Integer ? (Integer) value : 0;
	}

	public void func_74757_a(String key, boolean value) {
		tags.put(key, value);
	}

	public boolean func_74767_n(String key) {
		return Boolean.TRUE.equals(tags.get(key));
	}

	public void func_74778_a(String key, String value) {
		tags.put(key, value);
	}

	public String func_74779_i(String key) {
		Object value = tags.get(key);
		return value instanceof String ? (String) value : "";
	}
}
