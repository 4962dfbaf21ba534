/*
 * Exposes a custom permission name as a compile-time string constant, for code that needs to refer
 * to the permission.
 */
package com.solmetro.companygroup;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.solmetro.companygroup.permission.JPUSH_MESSAGE";
    }
}
