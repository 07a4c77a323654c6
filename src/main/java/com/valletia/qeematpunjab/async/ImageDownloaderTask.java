/*
 * Downloads one image URL on a background thread and shows it in an ImageView, using the
 * placeholder drawable when nothing usable arrives. The view is held through a WeakReference, so a
 * pending download doesn't keep the view alive. onPostExecute touches the view only if it can
 * still be reached.
 */
package com.valletia.qeematpunjab.async;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.utils.Utile;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageDownloaderTask extends AsyncTask<String, Void, Bitmap> {
	private final WeakReference<ImageView> imageViewReference;

	public ImageDownloaderTask(ImageView imageView) {
		imageViewReference = new WeakReference<ImageView>(imageView);
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		// Only the first execute argument is used; execute must be given at least one URL.
		return downloadBitmap(params[0]);
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		// A cancelled task drops the bitmap, so the placeholder is shown instead.
		if (isCancelled()) {
			bitmap = null;
		}

		if (imageViewReference != null) {
			ImageView imageView = imageViewReference.get();
			if (imageView != null) {
				if (bitmap != null) {
					imageView.setImageBitmap(bitmap);
				} else {
					imageView.setImageDrawable(imageView.getContext().getResources()
							.getDrawable(R.drawable.placeholder));
				}

			}
		}
	}

	private Bitmap downloadBitmap(String url) {
		HttpURLConnection urlConnection = null;
		try {
			if(Utile.isDebuggable())
				Log.e("ImageDownloaderTask", "downloadBitmap url = " + url);
			URL uri = new URL(url);
			urlConnection = (HttpURLConnection) uri.openConnection();
			int statusCode = urlConnection.getResponseCode();
			// Only a 200 response is decoded; any other status returns null and leads to the
			// placeholder.
			if (statusCode != 200) {
				return null;
			}

			InputStream inputStream = urlConnection.getInputStream();
			if (inputStream != null) {
				// decodeStream returns null for data it cannot decode as an image, which also ends
				// in the placeholder.
				Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
				return bitmap;
			}
		} catch (Exception e) {
			if (urlConnection != null) {
				urlConnection.disconnect();
			}
			Log.w("ImageDownloader", "Error downloading image from " + url);
		} finally {
			if (urlConnection != null) {
				urlConnection.disconnect();
			}
		}
		return null;
	}
}
