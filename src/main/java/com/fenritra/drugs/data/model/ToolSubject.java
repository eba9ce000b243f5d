/*
 * Pairs a Class with an arbitrary model object, both set once in the constructor and read back
 * through getters.
 */
package com.fenritra.drugs.data.model;

public class ToolSubject {
  Class mId;
  Object mModel;

  public ToolSubject(Class id, Object model) {
    mId = id;
    mModel = model;
  }

  public Class getId() {
    return mId;
  }

  public Object getModel() {
    return mModel;
  }
}
