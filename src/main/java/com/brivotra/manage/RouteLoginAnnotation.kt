package com.brivotra.manage

/**
 * Whether a routed screen needs a logged-in user.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class RouteLoginAnnotation(val value: Boolean)
