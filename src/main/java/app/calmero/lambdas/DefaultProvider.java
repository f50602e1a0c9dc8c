/*
 * Returns one of many default values chosen by an integer kind fixed at construction, so one class
 * can serve as the no-argument factory for many call sites. The values include false or null state
 * holders from ComposerHelpers, the Kotlin Unit, small constants, theme objects filled with
 * placeholder values, a map camera state, map options, and SQLite methods looked up by reflection.
 * Only kind is kept between calls.
 */
package app.calmero.lambdas;

import app.ui.util2.PriviNiaCreateUseCase;

import app.collections.CollectionSizes;

import app.collections.MapsKt2;

import app.graphics.ColorPrimitive;

import app.ime.ClassRegistry;

import app.interop.TextAppearance;

import app.maps.MapCameraState;

import app.maps.MapCameraStates;

import app.state.ComposerHelpers;

import app.state.ComposerKey;

import app.theme.AppDimensions;

import app.theme.AppTypography;

import app.theme.ExtendedColors;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import com.google.android.gms.maps.GoogleMapOptions;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.AbstractList;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

/**
 * Lambda implementation of {@link Function0} - provides default values.
 */
public final class DefaultProvider implements Function0 {

	public final int kind;

	public DefaultProvider(int i) {
		this.kind = i;
	}

	@Override
	public Object invoke() {
		// Kinds 0, 9, 19 and 24 give a false state; 20 and every unlisted kind (25 and up, or
		// negative) give a null state; 1 to 8, 12 and 21 return Unit.
		switch (this.kind) {
			case 0:
				return ComposerHelpers.createState(Boolean.FALSE, ComposerKey.DEFAULT);
			case 1:
				return Unit.INSTANCE;
			case 2:
				return Unit.INSTANCE;
			case 3:
				return Unit.INSTANCE;
			case 4:
				return Unit.INSTANCE;
			case 5:
				return Unit.INSTANCE;
			case 6:
				return Unit.INSTANCE;
			case 7:
				return Unit.INSTANCE;
			case 8:
				return Unit.INSTANCE;
			case 9:
				return ComposerHelpers.createState(Boolean.FALSE, ComposerKey.DEFAULT);
			case 10:
				// The cast boxes through Integer.valueOf, so callers receive an Integer object
				// holding 5.
				return (Integer) 5;
			case 11: {
				/* Maps each directionality's value to the directionality itself. */
				final List pageSizes = CharDirectionality.getEntries();
				final int capacity = MapsKt2.mapCapacity(CollectionSizes.sizeOrDefault(pageSizes, 10));
				// The capacity is raised to at least 16 whatever mapCapacity returns, and
				// LinkedHashMap keeps the order that getEntries yields.
				final Map map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);

				for (Object pageSize : pageSizes) {
					// If two directionalities shared one value, the later entry would replace the
					// earlier one under that key.
					map.put(((CharDirectionality) pageSize).getValue(), pageSize);
				}
				return map;
			}
			case 12:
				return Unit.INSTANCE;
			case 13:
				// Both long colour arguments receive the same ColorPrimitive.DEFAULT_VALUE.
				final long j3 = ColorPrimitive.DEFAULT_VALUE;
				return new ExtendedColors(8388604, j3, j3);
			case 14:
				final float f3 = Float.NaN;

				// All eight float arguments are NaN, and any sum or product involving NaN is also
				// NaN; the trailing 32 is passed as given.
				return new AppDimensions(f3, f3, f3, f3, f3, f3, f3, f3, 32);
			case 15:
				final long j5 = 0;
				final long j6 = 0;

				// Ten identical TextAppearance objects, each with zero longs, null references and
				// the same trailing int, fill every slot of the typography.
				return new AppTypography(
						new TextAppearance(j5, j6, null, null, 0L, 0, 0L, null, 16777215),
						new TextAppearance(j5, j6, null, null, 0L, 0, 0L, null, 16777215),
						new TextAppearance(j5, j6, null, null, 0L, 0, 0L, null, 16777215),
						new TextAppearance(j5, j6, null, null, 0L, 0, 0L, null, 16777215),
						new TextAppearance(j5, j6, null, null, 0L, 0, 0L, null, 16777215),
						new TextAppearance(j5, j6, null, null, 0L, 0, 0L, null, 16777215),
						new TextAppearance(j5, j6, null, null, 0L, 0, 0L, null, 16777215),
						new TextAppearance(j5, j6, null, null, 0L, 0, 0L, null, 16777215),
						new TextAppearance(j5, j6, null, null, 0L, 0, 0L, null, 16777215),
						new TextAppearance(j5, j6, null, null, 0L, 0, 0L, null, 16777215));
			case 16:
				return Boolean.TRUE;
			case 17: {
				/* Touches the static registry before creating the state. */
				final ClassRegistry registry = MapCameraState.REGISTRY;
				return MapCameraStates.create();
			}
			case 18:
				return new GoogleMapOptions();
			case 19:
				return ComposerHelpers.createState(Boolean.FALSE, ComposerKey.DEFAULT);
			case 20:
				return ComposerHelpers.createState(null, ComposerKey.DEFAULT);
			case 21:
				return Unit.INSTANCE;
			case 22:
				Method forCaching = null;
				try {
					// Any failure, such as the method being absent on this Android build or access
					// being refused, is swallowed and null is returned.
					Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
					method.setAccessible(true);
					forCaching = method;
				} catch (Throwable ignored) {
				}
				return forCaching;
			case 23: {
				Method result = null;
				try {
					// beginTransaction is looked up on the return type of the lazily obtained
					// method, with parameters (int, SQLiteTransactionListener, int,
					// CancellationSignal); if that method is null or any step throws, result stays
					// null.
					final Lazy value = (Lazy) PriviNiaCreateUseCase.threadSessionMethod;
					final Method method = (Method) value.getValue();
					if (method != null) {
						Class<?> returnType = method.getReturnType();
						if (returnType != null) {
							Class<?> publicHardLimit = Integer.TYPE;
							Class<?>[] parameterTypes = new Class[]{publicHardLimit, SQLiteTransactionListener.class, publicHardLimit, CancellationSignal.class};
							result = returnType.getDeclaredMethod("beginTransaction", parameterTypes);
						}
					}
				} catch (Throwable ignored) {
				}
				return result;
			}
			case 24:
				return ComposerHelpers.createState(Boolean.FALSE, ComposerKey.DEFAULT);
			default:
				return ComposerHelpers.createState(null, ComposerKey.DEFAULT);
		}
	}
}
