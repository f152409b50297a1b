package io.rong.imlib;

/** Stand-in for Rong IMLib's AnnotationNotFoundException: a registered content class lacks its MessageTag. */
public class AnnotationNotFoundException extends Exception {
    public AnnotationNotFoundException(String message) {
        super(message);
    }
}
