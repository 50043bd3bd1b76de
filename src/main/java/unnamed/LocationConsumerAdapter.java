/*
 * Adapts an androidx Consumer to the java.util.function Consumer interface, casting each accepted
 * value to Location before passing it on.
 */
package unnamed;

import android.location.Location;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class LocationConsumerAdapter implements Consumer {
   public final androidx.core.util.Consumer consumer;

   public LocationConsumerAdapter(androidx.core.util.Consumer consumer) {
      this.consumer = consumer;
   }

   @Override
   public final void accept(Object value) {
      this.consumer.accept((Location)value);
   }

   /**
    * Chaining goes through Consumer$_CC's default andThen, which runs this consumer and then next.
    */
   public Consumer andThen(Consumer next) {
      return Consumer$_CC.$default$andThen(this, next);
   }
}
