// Stand-in for the Yandex MapKit camera animation: a value holding its type and duration.
package com.yandex.mapkit;

public class Animation {
    public enum Type { LINEAR, SMOOTH }

    private final Type type;
    private final float duration;

    public Animation(Type type, float duration) {
        this.type = type;
        this.duration = duration;
    }

    public Type getType() {
        return type;
    }

    public float getDuration() {
        return duration;
    }
}
