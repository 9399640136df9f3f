// Stand-in for Forge's CapabilityManager: builds the capability and sets each static @CapabilityInject
// field of the host's loaded classes, final ones too (through sun.misc.Unsafe).
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;

import host.Launcher;
import sun.misc.Unsafe;

public enum CapabilityManager {
	INSTANCE;

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Class<? extends T> implementation) {
		Capability<T> capability = new Capability<>(storage, implementation::newInstance);
		try {
			Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
			theUnsafe.setAccessible(true);
			Unsafe unsafe = (Unsafe) theUnsafe.get(null);
			for (Class<?> loaded : Launcher.classes)
				for (Field field : loaded.getDeclaredFields()) {
					CapabilityInject inject = field.getAnnotation(CapabilityInject.class);
					if (inject != null && inject.value() == type) {
						unsafe.ensureClassInitialized(loaded);
						unsafe.putObjectVolatile(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), capability);
					}
				}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
