package app.dao;

/**
 * DAO of the carbon-coin levels (CarbonLevelBean). It declares no query; the database lists it
 * only among its DAOs, with no required converters (ConverterProvider).
 */
public interface CarbonLevelDao {
}
