/* Stand-in for the JDK 8 internal annotation that Java 17 lacks (stubs/, see README). */
package com.sun.istack.internal; public @interface NotNull {}
