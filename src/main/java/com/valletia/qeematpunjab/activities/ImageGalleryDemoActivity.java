package com.valletia.qeematpunjab.activities;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.utils.Utile;

/**
 * Lets the user pick an image from the shared media store and shows it in imgView.
 */
public class ImageGalleryDemoActivity extends AppCompatActivity {

    private static int RESULT_LOAD_IMAGE = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_image_gallery_demo);

        Button buttonLoadPicture = (Button) findViewById(R.id.buttonLoadPicture);

        buttonLoadPicture.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent pickIntent = new Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                // The same request code is checked in onActivityResult to match this pick.
                startActivityForResult(pickIntent, RESULT_LOAD_IMAGE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs only for this request, a confirmed pick and a returned intent; a cancelled pick
        // leaves the image unchanged.
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == RESULT_OK && null != data) {
            Uri selectedImage = data.getData();

            // Reads the file path of the picked row from its DATA column, null when there is none.
            String picturePath = Utile.galleryPath(this, selectedImage);

            ImageView imageView = (ImageView) findViewById(R.id.imgView);
            // The image loads at full size, from the path or else from the provider's stream; it
            // is null when neither can be decoded, which clears the view.
            imageView.setImageBitmap(picturePath != null ? BitmapFactory.decodeFile(picturePath)
                    : Utile.decodeImage(this, selectedImage, null));
        }
    }
}
