/*
 * Entry point for the app component. Both create() and builder().build() return a new
 * AppComponentImpl, which takes no constructor arguments and declares no members other than a
 * field that points at itself.
 */
package com.fenritra.drugs.interactions.di;

public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static AppComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {
    }

    public AppComponent build() {
      return new AppComponentImpl();
    }
  }

  public static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    private AppComponentImpl() {

    }
  }
}
