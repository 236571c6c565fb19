package app.util;

//interface to store data
public interface Store {
    void put(String key, String value);
    void save();
}
