package common;

/** Same as data.AppConfig. */
public class AppConfig extends data.AppConfig {
}
