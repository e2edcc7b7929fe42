package unnamed;

public interface SuggestionClickListener {
    void onSuggestionClicked(int position);
}
