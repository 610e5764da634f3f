package app.event.model;

/**
 * Asks the home tab to read its figures again.
 */
public class RefreshEvent {
}
