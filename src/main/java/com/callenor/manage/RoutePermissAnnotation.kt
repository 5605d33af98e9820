package com.callenor.manage

/**
 * The permissions a routed screen needs; PermissionInterceptor asks for them before it opens.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class RoutePermissAnnotation(vararg val value: String)
