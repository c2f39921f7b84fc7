/*
 * Declares an empty class with no fields or methods.
 */
package com.telvolin.doctor.handle;

public class UploadImageHandle {}
