package com.lidroid.xutils;

import android.app.Activity;
import android.view.View;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stand-in for xUtils 2's ViewUtils (the library is not served): fills the @ViewInject fields of
 * a screen or fragment with its views and sets its @OnClick methods as their click listeners.
 */
public class ViewUtils {

    public static void inject(Activity activity) {
        inject(activity, activity.getWindow().getDecorView());
    }

    public static void inject(Object handler, View root) {
        for (Class<?> type = handler.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                ViewInject inject = field.getAnnotation(ViewInject.class);
                if (inject == null) continue;
                try {
                    field.setAccessible(true);
                    field.set(handler, root.findViewById(inject.value()));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
            for (Method method : type.getDeclaredMethods()) {
                OnClick click = method.getAnnotation(OnClick.class);
                if (click == null) continue;
                method.setAccessible(true);
                for (int id : click.value()) {
                    View view = root.findViewById(id);
                    if (view == null) continue;
                    view.setOnClickListener(v -> {
                        try {
                            method.invoke(handler, v);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    });
                }
            }
        }
    }
}
