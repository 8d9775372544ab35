/*
 * Stand-in for xUtils 2.x' ViewUtils (replaces com.lidroid.xutils.ViewUtils from the xUtils jar, which
 * is not available). inject(...) does by reflection what the annotations ask: every @ViewInject field
 * of the handler gets the view with that id, and every method carrying an annotation that is itself
 * marked with EventBase (such as @OnClick) becomes the listener of the views whose ids the annotation's
 * value() lists.
 */
package com.lidroid.xutils;

import android.app.Activity;
import android.view.View;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.EventBase;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class ViewUtils {

    /** Injects an activity; its views are looked up in its window, as Activity.findViewById does. */
    public static void inject(Activity activity) {
        inject(activity, activity.getWindow().getDecorView());
    }

    /** Injects the fields and methods declared by handler's class, looking the ids up under root. */
    public static void inject(Object handler, View root) {
        try {
            for (Field field : handler.getClass().getDeclaredFields()) {
                ViewInject viewInject = field.getAnnotation(ViewInject.class);
                if (viewInject != null) {
                    field.setAccessible(true);
                    field.set(handler, root.findViewById(viewInject.value()));
                }
            }
            for (Method method : handler.getClass().getDeclaredMethods()) {
                for (Annotation annotation : method.getAnnotations()) {
                    EventBase event = annotation.annotationType().getAnnotation(EventBase.class);
                    if (event != null) {
                        int[] ids = (int[]) annotation.annotationType().getMethod("value").invoke(annotation);
                        bind(handler, method, event, ids, root);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    // One listener, a proxy of event.listenerType(), serves all the ids: its event.methodName() calls
    // method on handler with the listener's arguments. Ids not found under root get no listener.
    private static void bind(final Object handler, final Method method, final EventBase event, int[] ids, View root)
            throws ReflectiveOperationException {
        method.setAccessible(true);
        Object listener = Proxy.newProxyInstance(event.listenerType().getClassLoader(),
                new Class<?>[] { event.listenerType() }, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method called, Object[] args) throws Throwable {
                        if (called.getName().equals(event.methodName())) {
                            try {
                                return method.invoke(handler, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                        // equals, hashCode, toString
                        return called.invoke(this, args);
                    }
                });
        for (int id : ids) {
            View view = root.findViewById(id);
            if (view != null) {
                view.getClass().getMethod(event.listenerSetter(), event.listenerType()).invoke(view, listener);
            }
        }
    }
}
