package app.dao;

/**
 * Marks a class that supplies the converter list of a DAO without queries of its own.
 */
public interface ProviderDao {
}
