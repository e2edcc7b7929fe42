package unnamed;

import io.reactivex.Observable;

public class ConvertingHandler extends BaseUseCase {
   public BookingRepository delegate;

   public ConvertingHandler(BookingRepository delegate, WorkScheduler workScheduler, ResultScheduler resultScheduler) {
      super(workScheduler, resultScheduler);
      this.delegate = delegate;
   }

   @Override
   public Observable transform(Object value) {
      // Any value other than a BookingMessage throws ClassCastException before the repository is
      // called.
      BookingMessage message = (BookingMessage) value;
      return this.delegate.process(message);
   }
}
