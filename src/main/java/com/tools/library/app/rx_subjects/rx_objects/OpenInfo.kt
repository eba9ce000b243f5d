/*
 * Empty marker class; its type alone is the information an instance carries.
 */
package com.tools.library.app.rx_subjects.rx_objects

class OpenInfo
